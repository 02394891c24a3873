package unnamed

/**
 * The order of a match's channels in the sports schedule (kind 1): the favourites first, then the
 * channels of the list shown ([streamUrls]), then the rest; each part by channel number.
 */
class ChannelFilter(
    @Suppress("unused") private val owner: MainViewModel,
    private val favorites: Set<*>,
    private val streamUrls: Set<String>,
    @JvmField val kind: Int,
) : Comparator<Channel> {
    private fun rank(channel: Channel): Int = when {
        channel.streamUrl in favorites -> 0
        channel.streamUrl in streamUrls -> 1
        else -> 2
    }

    override fun compare(a: Channel, b: Channel): Int {
        val byRank = rank(a).compareTo(rank(b))
        if (byRank != 0) return byRank
        return (a.number ?: Int.MAX_VALUE).compareTo(b.number ?: Int.MAX_VALUE)
    }
}

/*
 * Produces the channel display order with each channel's group. It reads saved numbers from a
 * settings snapshot, pulls channels page by page, drops hidden and repeated ones, and sorts the
 * rest by number and then by arrival.
 */
package unnamed

internal class CategoryLoader(
    private val source: ChannelRepository,
) {
    suspend fun load(): List<ChannelOrderEntry> {
        val settingsMap = source.settings.snapshot()

        val orders = source.settings.snapshot().mapNotNull { (key, settings) ->
            settings.number?.let { ChannelOrderEntry(key, it) }
        }
        val orderMap = orders.toMap()

        // Collect distinct channels with their group; the group title from the settings wins over the channel's own
        val all = ArrayList<ChannelSortEntry>(4096)
        val seenKeys = HashSet<Long>(8192)
        val generalLabel = "General"
        var seq = 0
        val pager = source.getEnabledPlaylistIds()
        while (true) {
            val page = pager.nextPage()
            if (page.isEmpty()) break
            for (channel in page) {
                // Channels without a stored key get one built from group id and number, so
                // settings lookups still match them.
                val key = channel.key ?: GroupNames.buildKey(channel.groupId, channel.number)
                val settings = settingsMap[key]
                if (settings?.hidden == true) continue // Skip hidden channels
                if (!seenKeys.add(channel.title.hashCode().toLong() * 31 + channel.url.hashCode().toLong())) continue

                val group = settings?.groupTitle?.takeUnless { it.isBlank() }
                    ?: channel.groupTitle?.takeUnless { it.isBlank() }
                    ?: generalLabel
                // Channels with no saved number get Int.MAX_VALUE, so one numbered 5 sorts before
                // every unnumbered one, and unnumbered ones keep page order through seq.
                all.add(ChannelSortEntry(orderMap[key] ?: Int.MAX_VALUE, seq, key, group))
                seq++
            }
            kotlinx.coroutines.yield()
        }

        all.sortWith(compareBy({ it.order }, { it.seq }))
        return all.map { entry -> ChannelOrderEntry(entry.key, entry.group) }
    }
}

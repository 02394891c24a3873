package unnamed

/** The columns of a channel row that the search index reads. */
data class ChannelInfo(
    @JvmField val rowId: Long,
    @JvmField val playlistId: String,
    @JvmField val position: Int,
    @JvmField val channelId: String,
    @JvmField val name: String,
    @JvmField val streamUrl: String,
    @JvmField val logoUrl: String?,
    @JvmField val groupTitle: String?,
    @JvmField val number: Int?,
    @JvmField val tvgName: String?,
    @JvmField val stableKey: String?,
) {
    /** The channel's id under the playlist-entry spelling (= [channelId]). */
    @JvmField val id: String = channelId

    /** The logo URL under the playlist-entry spelling (= [logoUrl]). */
    @JvmField val logo: String? = logoUrl

    /** The key the user's channel settings hold it under (its stable key). */
    val key: String? get() = stableKey

    val title: String get() = name

    val url: String get() = streamUrl

    val group: String? get() = groupTitle

    val groupId: String? get() = groupTitle

    /** The title the guide map gives the channel (its tvg-name), null without one. */
    fun mappedTitle(): String? = tvgName?.takeIf { it.isNotBlank() }

    fun mappingId(): String? = stableKey

    /** Where the entry comes from: its playlist (one URL counts once per playlist). */
    fun sourceKey(): String = playlistId

    fun url(): String = streamUrl

    fun playlistId(): String = playlistId

    fun numericId(): Long = rowId

    fun sortKey(): Int? = number
}

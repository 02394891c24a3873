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
}

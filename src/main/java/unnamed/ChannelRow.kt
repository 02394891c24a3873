package unnamed

/** One row of the channels table (channels_staging has the same columns, keyed by sid). */
data class ChannelRow(
    @JvmField val rowId: Long,
    @JvmField val playlistId: String,
    @JvmField val position: Int,
    @JvmField val channelId: String,
    @JvmField val name: String,
    @JvmField val streamUrl: String,
    @JvmField val logoUrl: String?,
    @JvmField val groupTitle: String?,
    @JvmField val tvgId: String?,
    @JvmField val tvgName: String?,
    @JvmField val number: Int?,
    @JvmField val catchupDays: Int?,
    @JvmField val catchupMode: String?,
    @JvmField val catchupSource: String?,
    @JvmField val contentType: String,
    @JvmField val posterUrl: String?,
    @JvmField val plot: String?,
    @JvmField val rating: String?,
    @JvmField val year: String?,
    @JvmField val genre: String?,
    @JvmField val durationSecs: Int?,
    @JvmField val seriesId: String?,
    @JvmField val seasonNumber: Int?,
    @JvmField val episodeNumber: Int?,
    @JvmField val stableKey: String?,
) {
    /** The channel as the UI shows it; the row's channelId becomes the channel id. */
    fun toChannel(): Channel = Channel(
        channelId, name, streamUrl, logoUrl, groupTitle, tvgId, tvgName, number, catchupDays, catchupMode,
        catchupSource, ContentType.valueOf(contentType), posterUrl, plot, rating, year, genre, durationSecs,
        null, null, null, null, null, null, null, seriesId, seasonNumber, episodeNumber
    )

    val id: Long get() = rowId

    /** The key the user's channel settings hold it under: its guide id, when it has one. */
    val key: String? get() = tvgId?.takeIf { it.isNotBlank() }

    val origin: String? get() = key

    val group: String? get() = groupTitle

    val rawTitle: String get() = name

    val category: String? get() = groupTitle
}

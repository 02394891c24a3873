package unnamed

/**
 * Progress of one playlist refresh, published by [CatalogRefresher2] for the latest request
 * ([stamp]) of the playlist; the view model shows it in the import banner.
 */
data class PlaylistProgress(
    @JvmField val playlistId: String,
    @JvmField val playlistName: String,
    @JvmField val state: RefreshState,
    @JvmField val counts: RefreshCounts,
    @JvmField val total: Int,
    @JvmField val startMs: Long,
    @JvmField val updatedMs: Long,
    @JvmField val reason: String?,
    @JvmField val stamp: Long,
) {
    /** Field spellings the setup wizard reads: the playlist, the time of the update and the phase. */
    @JvmField val source: String = playlistId
    @JvmField val timestamp: Long = updatedMs
    @JvmField val stage: RefreshState = state
    /** Spellings of the import banner (MediaPlayerUtils.ImportBannerCard): the playlist, the phase. */
    @JvmField val id: String = playlistId
    @JvmField val mode: RefreshState = state

    /** Saved channel edits applied to this import, when the refresher counts them (0: none counted). */
    @JvmField var ruleCount: Int = 0

    val phase: RefreshState get() = state
    val startedAt: Long get() = startMs
    val updatedAt: Long get() = updatedMs
    val error: String? get() = reason
    val done: Int get() = total

    fun isFinished(): Boolean = state.isFinal

    /** The banner's line under the phase: the reason's text after a failure (ConnectionScreens.errorMessage), else the playlist. */
    fun summary(composer: Composer): String {
        composer.startReplaceGroup(1548957000)
        val text = if (reason != null) ConnectionScreens.errorMessage(reason, composer) else playlistName
        composer.endReplaceGroup()
        return text
    }
}

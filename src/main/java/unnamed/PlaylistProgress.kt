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
    val phase: RefreshState get() = state
    val startedAt: Long get() = startMs
    val updatedAt: Long get() = updatedMs
    val error: String? get() = reason
    val done: Int get() = total

    fun isFinished(): Boolean = state.isFinal
}

package unnamed

/** How many live channels, movies and series a refreshed playlist holds. */
data class RefreshCounts(@JvmField val live: Int, @JvmField val movies: Int, @JvmField val series: Int) {
    val vod: Int get() = movies
}

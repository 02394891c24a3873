package unnamed

/** Running counts of the live channels, movies and series staged by one import. */
class CatalogCounts {
    @JvmField var live = 0
    @JvmField var movies = 0
    @JvmField var series = 0

    /** Counts one staged entry by its content type (episodes count as series). */
    fun add(type: ContentType) {
        when (type) {
            ContentType.LIVE -> live++
            ContentType.MOVIE -> movies++
            ContentType.SERIES, ContentType.EPISODE -> series++
        }
    }
}

package unnamed

/** Outcome of a subtitle search: the matching entries, or an error message to show. */
sealed class SearchResult {
    data class Success(@JvmField val results: List<SubtitleEntry>) : SearchResult()

    data class Error(@JvmField val message: String) : SearchResult()
}

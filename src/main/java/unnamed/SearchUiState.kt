package unnamed

/** The online subtitle search as the player shows it: running, its results, or its error. */
sealed class SearchUiState {
    object Loading : SearchUiState()

    /** The entries found; [downloading] is the entry being downloaded, if any. */
    data class Success(@JvmField val results: List<SubtitleEntry>, @JvmField val downloading: SubtitleEntry?) : SearchUiState()

    data class Error(@JvmField val message: String) : SearchUiState()
}

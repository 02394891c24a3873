package unnamed

/** The subtitle state after a download that gave no file. */
data class SubtitleEmptyState(@JvmField val message: String)

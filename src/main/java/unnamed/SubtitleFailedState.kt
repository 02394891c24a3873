package unnamed

/** The subtitle state after a failed download: its message and details. */
data class SubtitleFailedState(@JvmField val message: String, @JvmField val details: String?)

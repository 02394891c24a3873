package unnamed

/** A watched channel: id is its stream URL. */
data class HistoryRow(@JvmField val id: String, @JvmField val name: String, @JvmField val watchedMs: Long)

package unnamed

/** The import wrote [count] rows into the catalogue. */
data class ReadyWithStats(@JvmField val count: Int) : RefreshResult

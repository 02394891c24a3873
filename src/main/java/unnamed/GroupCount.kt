package unnamed

/** A group title (empty for none) with its number of entries. */
data class GroupCount(@JvmField val name: String, @JvmField val count: Int)

package unnamed

/** A channel of the index: its position in the list, its row id and, once loaded, the channel. */
data class ItemRowData(@JvmField val position: Int, @JvmField val id: Long, @JvmField val channel: Channel?)

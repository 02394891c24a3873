package unnamed

/** A channel of the category order (CategoryLoader): its stored number, read position, key and group. */
class ChannelSortEntry(order: Any, @JvmField val seq: Int, @JvmField val key: String, @JvmField val group: String) {
    @JvmField
    val order: Int = order as Int
}

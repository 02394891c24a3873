package unnamed

/**
 * A snapshot of semantics properties in the open-addressing layout readers scan: [keys] and
 * [values] by slot, and [metadata] with one byte per slot (below 0x80 = occupied, 0x80 = empty,
 * 0xFF = the end sentinel), eight slots to a word.
 */
class PropTable(entries: Map<PropertyKey, Any?>) {
    @JvmField val keys: Array<Any?>
    @JvmField val values: Array<Any?>
    @JvmField val metadata: LongArray

    init {
        // Capacity 8·(words − 1) − 1 slots, so every entry has a slot and the sentinel fits after them.
        val words = (entries.size + 1 + 7) / 8 + 1
        val capacity = 8 * (words - 1) - 1
        keys = arrayOfNulls(capacity)
        values = arrayOfNulls(capacity)
        metadata = LongArray(words) { -0x7f7f7f7f7f7f7f80L }
        var slot = 0
        for ((key, value) in entries) {
            keys[slot] = key
            values[slot] = value
            setByte(slot, 0)
            slot++
        }
        setByte(capacity, 0xff)
    }

    private fun setByte(index: Int, byte: Int) {
        val word = index shr 3
        val shift = (index and 7) shl 3
        metadata[word] = (metadata[word] and (0xffL shl shift).inv()) or (byte.toLong() shl shift)
    }
}

/** The properties of this config as a [PropTable]. */
val SemanticsConfig.props: PropTable?
    get() = PropTable(asMap())

package unnamed

/** Int values by object keys, in slots: [findIndex] gives a key's slot in [values], -1 when absent. */
class ObjectIntMap {
    private val keys = ArrayList<Any?>()
    @JvmField var values = IntArray(8)

    fun findIndex(key: Any?): Int = keys.indexOf(key)

    operator fun set(value: Int, key: Any?) {
        var slot = findIndex(key)
        if (slot < 0) {
            slot = keys.size
            keys.add(key)
            if (slot >= values.size) {
                values = values.copyOf(values.size * 2)
            }
        }
        values[slot] = value
    }

    fun clear() {
        keys.clear()
    }
}

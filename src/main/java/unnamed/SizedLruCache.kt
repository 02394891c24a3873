package unnamed

/**
 * A least-recently-used cache bounded by the summed sizes of its entries ([sizeOf], 1 each unless
 * overridden). [entryRemoved] is told of every entry that leaves it.
 */
open class SizedLruCache(maxSize: Int) {
    @JvmField val lock = Any()
    @JvmField var size = 0
    @JvmField var maxSize = maxSize
    private val map = LinkedHashMap<Any?, Any?>(0, 0.75f, true)

    open fun sizeOf(key: Any?, value: Any?): Int = 1

    open fun entryRemoved(evicted: Boolean, key: Any?, oldValue: Any?, newValue: Any?) {}

    fun get(key: Any?): Any? = synchronized(lock) { map[key] }

    fun put(key: Any?, value: Any?): Any? {
        val previous = synchronized(lock) {
            size += sizeOf(key, value)
            map.put(key, value)?.also { size -= sizeOf(key, it) }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, value)
        }
        trimToSize(maxSize)
        return previous
    }

    fun remove(key: Any?): Any? {
        val previous = synchronized(lock) {
            map.remove(key)?.also { size -= sizeOf(key, it) }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, null)
        }
        return previous
    }

    /** Evicts the eldest entries until the size is at most [maxSize]; -1 evicts all. */
    fun trimToSize(maxSize: Int) {
        while (true) {
            val eldest = synchronized(lock) {
                if (size <= maxSize || map.isEmpty()) return
                val entry = map.entries.iterator().next()
                map.remove(entry.key)
                size -= sizeOf(entry.key, entry.value)
                entry
            }
            entryRemoved(true, eldest.key, eldest.value, null)
        }
    }
}

package unnamed

/** An access-ordered map that drops its eldest entry beyond [maxEntries] (the loaded channels by row id). */
class LruCacheMap(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean, private val pages: Int) :
    LinkedHashMap<Long, Channel>(initialCapacity, loadFactor, accessOrder) {
    private val maxEntries = initialCapacity * PAGE * pages

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, Channel>?): Boolean = size > maxEntries

    private companion object {
        const val PAGE = 400
    }
}

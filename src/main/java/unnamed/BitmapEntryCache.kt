package unnamed

/** The strong cache's entries by key, sized in bytes; an evicted bitmap goes to [owner]'s weak cache. */
class BitmapEntryCache(maxSize: Int, private val owner: BackupManager) : SizedLruCache(maxSize) {
    override fun sizeOf(key: Any?, value: Any?): Int = (value as CachedBitmapEntry).size

    override fun entryRemoved(evicted: Boolean, key: Any?, oldValue: Any?, newValue: Any?) {
        val entry = oldValue as CachedBitmapEntry
        (owner.target as WeakBitmapCache).store(key!!, entry.bitmap, entry.extras, entry.size)
    }
}

package unnamed

import android.graphics.Bitmap

/** The memory cache that holds bitmaps strongly, up to its size. */
interface StrongBitmapCache {
    fun getCachedEntry(key: Any): CachedValue?

    fun putBitmap(key: Any, bitmap: Bitmap, extras: Map<String, Any>)

    fun trimMemory(level: Int)

    fun evictAll()
}

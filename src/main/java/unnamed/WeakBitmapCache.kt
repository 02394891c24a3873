package unnamed

import android.graphics.Bitmap

/** The memory cache that holds bitmaps weakly, once the strong cache lets them go. */
interface WeakBitmapCache {
    fun store(key: Any, bitmap: Bitmap, extras: Map<String, Any>, sizeBytes: Int)
}

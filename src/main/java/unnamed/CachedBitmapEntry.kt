package unnamed

import android.graphics.Bitmap

/** A bitmap kept by the strong cache with its extras and its size in bytes. */
class CachedBitmapEntry(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>, @JvmField val size: Int)

package unnamed

import android.graphics.Bitmap

/** A bitmap found in the memory cache with its extras. */
class CachedValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>)

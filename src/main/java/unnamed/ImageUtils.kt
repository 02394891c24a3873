package unnamed

import android.graphics.Bitmap

object ImageUtils {
    /** The bytes [bitmap]'s pixels take. */
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}

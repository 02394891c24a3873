package unnamed

import kotlin.math.ceil

object MathUtils {
    /** Whole pixels covering [value] (rounded up). */
    @JvmStatic
    fun toPixels(value: Float): Int = ceil(value).toInt()
}

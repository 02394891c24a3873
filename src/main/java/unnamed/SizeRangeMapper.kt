/*
 * Turns a layout size into a TargetSize and passes it to a delegate Mapper, or skips the delegate
 * when the size is too small. Mode 0 reads a packed Offset of float width and height, and any
 * other mode reads the maximum width and height of a packed Bounds. Finite sides become PixelSize
 * values and unbounded sides become MediaDefaults.UNBOUNDED.
 */
package unnamed

import kotlin.math.roundToInt

public class SizeRangeMapper(
    val delegate: Mapper,
    val mode: Int
) : Mapper {
    override suspend fun map(data: Any?) {
        when (mode) {
            0 -> {
                val packedValue = (data as Offset).packedValue

                val constraints = if (packedValue != 9205357640488583168L) {
                    val width = Offset.widthOf(packedValue)
                    val height = Offset.heightOf(packedValue)

                    // Both sides must be at least 0.5, so every finite side that is passed on
                    // rounds to 1 pixel or more: a side of 0.5 gives PixelSize(1), while a side of
                    // 0.4 returns null and skips the delegate.
                    if (width >= 0.5f && height >= 0.5f) {
                        val widthDim = if (!width.isInfinite() && !width.isNaN()) {
                            PixelSize(width.roundToInt())
                        } else {
                            MediaDefaults.UNBOUNDED
                        }
                        val heightDim = if (!height.isInfinite() && !height.isNaN()) {
                            PixelSize(height.roundToInt())
                        } else {
                            MediaDefaults.UNBOUNDED
                        }
                        TargetSize(widthDim, heightDim)
                    } else {
                        null
                    }
                } else {
                    TargetSize.DEFAULT
                }

                constraints?.let { delegate.map(it) }
            }
            else -> {
                val packedValue = (data as Bounds).packedValue
                val format = (3L and packedValue).toInt()
                // The low two bits give shifts of 0, 2, 3 or 5 for formats 0 to 3. The width field
                // spans shift+13 bits starting at bit 33, and the height field spans 18-shift bits
                // starting at bit shift+46. So format 3 has 18 width bits and 13 height bits
                // starting at bit 51, and a field that holds exactly 1 counts as zero.
                val shift = ((format and 2) shr 1) * 3 + ((format and 1) shl 1)
                // both maximum dimensions must be non-zero
                val widthIsZero = (((packedValue shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1) == 0
                val heightIsZero = ((((1 shl (18 - shift)) - 1) and (packedValue shr (shift + 46)).toInt()) - 1) == 0

                val constraints = if (!widthIsZero && !heightIsZero) {
                    val widthDim = if (Bounds.hasBoundedWidth(packedValue)) {
                        PixelSize(Bounds.maxWidth(packedValue))
                    } else {
                        MediaDefaults.UNBOUNDED
                    }
                    val heightDim = if (Bounds.hasBoundedHeight(packedValue)) {
                        PixelSize(Bounds.maxHeight(packedValue))
                    } else {
                        MediaDefaults.UNBOUNDED
                    }
                    TargetSize(widthDim, heightDim)
                } else {
                    null
                }

                constraints?.let { delegate.map(it) }
            }
        }
    }
}

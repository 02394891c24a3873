/*
 * Holds a paragraph's text and style together with a paint built once at construction, and
 * measures the text with that paint on demand. makePaint turns the style into pixel size, colour,
 * typeface and letter spacing. The two width getters split the text and take the widest piece's
 * desired width, measuring again on every read.
 */
package unnamed

import android.text.Layout
import android.text.TextPaint

/**
 * A paragraph's text with its style, measured before layout: the paint it is drawn with and its
 * widest line ([maxIntrinsicWidth]) and widest word ([minIntrinsicWidth]), in pixels.
 */
class ParagraphIntrinsicsImpl(
    @JvmField val text: String,
    @JvmField val style: TextStyle,
    @JvmField val spanStyles: List<*>,
    @JvmField val placeholders: List<*>,
    @JvmField val fontResolver: FontResolver,
    @JvmField val density: Density,
) {
    @JvmField
    val paint: TextPaint = makePaint(style, density, fontResolver)

    val maxIntrinsicWidth: Float
        get() = text.split('\n').maxOfOrNull { Layout.getDesiredWidth(it, paint) } ?: 0f

    /**
     * Splitting at spaces as well as line breaks yields single words, so for "ab cd" the result is
     * the wider of "ab" and "cd".
     */
    val minIntrinsicWidth: Float
        get() = text.split(' ', '\n').maxOfOrNull { Layout.getDesiredWidth(it, paint) } ?: 0f

    private companion object {
        fun makePaint(style: TextStyle, density: Density, fontResolver: FontResolver): TextPaint {
            val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
            // A size not given in sp falls back to 14 scaled by font scale and density; font scale
            // 1 and density 2 give 28 px.
            val size = if (TextUnits.isSp(style.fontSize)) density.spToPx(style.fontSize) else 14f * density.getFontScale() * density.getDensity()
            paint.textSize = size
            paint.color = ColorConverter.toArgb(if (ColorConverter.isSpecified(style.color)) style.color else ColorValue.black)
            paint.typeface = fontResolver.resolve(style.fontFamily, style.fontWeight)
            if (TextUnits.isEm(style.letterSpacing)) {
                paint.letterSpacing = TextUnits.value(style.letterSpacing)
            } else if (TextUnits.isSp(style.letterSpacing) && size > 0f) {
                // Paint letter spacing is in ems, so a spacing in sp is divided by the text size:
                // 2.8 px over 28 px gives 0.1.
                paint.letterSpacing = density.spToPx(style.letterSpacing) / size
            }
            return paint
        }
    }
}

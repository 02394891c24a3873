package unnamed

import android.graphics.Canvas
import android.text.StaticLayout
import android.text.TextUtils

/**
 * A paragraph laid out in the width of [constraints] with at most [maxLines] lines; overflow 2
 * (TextElement.OVERFLOW_ELLIPSIS) ends a cut text with an ellipsis.
 */
class PlatformParagraph(
    @JvmField val intrinsics: ParagraphIntrinsicsImpl,
    @JvmField val maxLines: Int,
    @JvmField val overflow: Int,
    @JvmField val constraints: Long,
) {
    @JvmField
    val layout: StaticLayout = run {
        val text = intrinsics.text
        val width = Constraints.getMaxWidth(constraints).let { if (it == Constraints.Infinity) Int.MAX_VALUE / 2 else it }.coerceAtLeast(0)
        StaticLayout.Builder.obtain(text, 0, text.length, intrinsics.paint, width)
            .setMaxLines(maxLines.coerceAtLeast(1))
            .setEllipsize(if (overflow == TextElement.OVERFLOW_ELLIPSIS) TextUtils.TruncateAt.END else null)
            .build()
    }

    val width: Int get() = layout.width

    val height: Int get() = layout.height

    val lineCount: Int get() = layout.lineCount

    /** Whether the text had more lines than fit. */
    val didExceedMaxLines: Boolean get() = layout.lineCount >= maxLines && (layout.getEllipsisCount(layout.lineCount - 1) > 0 || layout.getLineEnd(layout.lineCount - 1) < layout.text.length)

    fun paint(canvas: Canvas) {
        layout.draw(canvas)
    }
}

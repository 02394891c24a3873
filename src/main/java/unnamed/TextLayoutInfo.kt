package unnamed

import android.text.Layout
import java.text.BreakIterator

/** The laid-out text of a selectable: line lookups, word boundaries and bidi directions over an android [Layout]. */
class TextLayoutInfo(@JvmField val text: CharSequence, @JvmField val layout: Layout) {
    /** The lines of the text. */
    @JvmField
    val paragraphs = Lines()

    inner class Lines {
        val lineCount: Int get() = layout.lineCount

        /** The line holding [offset] (offsets past the end are on the last line). */
        fun lineOf(offset: Int): Int = layout.getLineForOffset(offset.coerceIn(0, text.length))

        fun lineStart(line: Int): Int = layout.getLineStart(line)

        /** The end of [line], before its line break. */
        fun lineEnd(line: Int): Int {
            val end = layout.getLineEnd(line)
            return if (end > layout.getLineStart(line) && end <= text.length && text[end - 1] == '\n') end - 1 else end
        }
    }

    /** The direction of the bidi run at [offset]. */
    fun bidiRunDirection(offset: Int): LayoutDirection =
        if (offset in 0 until text.length && layout.isRtlCharAt(offset)) LayoutDirection.Rtl else LayoutDirection.Ltr

    /** The word around [offset] as a packed range (start shl 32 or end); an offset between words gives an empty range there. */
    fun wordBoundary(offset: Int): Long {
        val iterator = BreakIterator.getWordInstance()
        iterator.setText(text.toString())
        val at = offset.coerceIn(0, text.length)
        val start = if (iterator.isBoundary(at)) at else iterator.preceding(at)
        val following = iterator.following(at)
        val end = if (following == BreakIterator.DONE) text.length else following
        val wordStart = if (start == BreakIterator.DONE) 0 else start
        return if (at == wordStart && at > 0 && Character.isLetterOrDigit(text[at - 1]) && (at == text.length || !Character.isLetterOrDigit(text[at]))) {
            // At the end of a word, the word is the one before the offset.
            val before = iterator.preceding(at)
            TextRangeValues.pack(if (before == BreakIterator.DONE) 0 else before, at)
        } else {
            TextRangeValues.pack(wordStart, end)
        }
    }
}

package unnamed

import java.text.BreakIterator

/**
 * A text field's text with its selection packed as (start shl 32) or end, as the delete-key
 * commands read it; the word and line offsets are measured from the cursor (the selection end).
 */
class TextEditState(@JvmField val content: AnnotatedText, @JvmField val selection: Long) {
    private val cursor: Int get() = (selection and 0xffffffffL).toInt()

    /** Start of the word before the cursor, or null at the start of the text. */
    fun precedingWordOffset(): Int? {
        if (cursor <= 0) return null
        val iterator = BreakIterator.getWordInstance()
        iterator.setText(content.text)
        var offset = iterator.preceding(cursor.coerceAtMost(content.text.length))
        // Skips back over the spaces between words, so a delete takes the word with them.
        while (offset > 0 && content.text.substring(offset, cursor).isBlank()) {
            offset = iterator.preceding(offset)
        }
        return if (offset == BreakIterator.DONE) 0 else offset
    }

    /** End of the word after the cursor, or null at the end of the text. */
    fun followingWordOffset(): Int? {
        val length = content.text.length
        if (cursor >= length) return null
        val iterator = BreakIterator.getWordInstance()
        iterator.setText(content.text)
        var offset = iterator.following(cursor)
        while (offset != BreakIterator.DONE && offset < length && content.text.substring(cursor, offset).isBlank()) {
            offset = iterator.following(offset)
        }
        return if (offset == BreakIterator.DONE) length else offset
    }

    /** Start of the line the cursor is on, or null when the cursor is already there. */
    fun precedingLineOffset(): Int? {
        val start = content.text.lastIndexOf('\n', cursor - 1) + 1
        return if (start == cursor) null else start
    }

    /** End of the line the cursor is on, or null when the cursor is already there. */
    fun followingLineOffset(): Int? {
        val end = content.text.indexOf('\n', cursor).let { if (it < 0) content.text.length else it }
        return if (end == cursor) null else end
    }
}

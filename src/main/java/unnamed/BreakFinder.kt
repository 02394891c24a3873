package unnamed

import java.text.BreakIterator

/** Finds where the user-perceived character (grapheme cluster) holding an offset starts. */
class BreakFinder {
    /** Start of the character that holds [offset], or -1 when [offset] is outside [text]. */
    fun preceding(text: CharSequence, offset: Int): Int {
        if (offset < 0 || offset >= text.length) return -1
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text.toString())
        return if (iterator.isBoundary(offset)) offset else iterator.preceding(offset)
    }

    /** End of the character that starts at or holds [offset], or -1 at the end of [text]. */
    fun following(text: CharSequence, offset: Int): Int {
        if (offset < 0 || offset >= text.length) return -1
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text.toString())
        val next = iterator.following(offset)
        return if (next == BreakIterator.DONE) -1 else next
    }
}

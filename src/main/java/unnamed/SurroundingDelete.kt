package unnamed

/**
 * Deletes [lengthBeforeCursor] chars before the selection and [lengthAfterCursor] chars after it
 * (chars, not code points: the caller has already measured whole characters).
 */
class SurroundingDelete(@JvmField val lengthBeforeCursor: Int, @JvmField val lengthAfterCursor: Int) : EditCommand {
    init {
        require(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were $lengthBeforeCursor and $lengthAfterCursor respectively."
        }
    }

    override fun applyTo(buffer: EditBuffer) {
        // The part after the selection goes first, so the selection start stays valid for the second delete.
        val end = buffer.selectionEnd
        buffer.delete(end, minOf(end + lengthAfterCursor, buffer.length))
        val start = buffer.selectionStart
        buffer.delete(maxOf(0, start - lengthBeforeCursor), start)
    }

    override fun equals(other: Any?): Boolean =
        other is SurroundingDelete && other.lengthBeforeCursor == lengthBeforeCursor && other.lengthAfterCursor == lengthAfterCursor

    override fun hashCode(): Int = lengthBeforeCursor * 31 + lengthAfterCursor

    override fun toString(): String =
        "DeleteSurroundingTextCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

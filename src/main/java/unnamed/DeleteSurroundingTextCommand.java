/*
 * Removes text around the selection in two steps: first up to lengthAfterCursor chars from the
 * selection end, then up to lengthBeforeCursor chars back from the selection start, each range
 * clipped to the text. Commands with equal lengths are equal.
 */
package unnamed;

/**
 * Deletes {@code lengthBeforeCursor} chars before the selection and {@code lengthAfterCursor} after
 * it (chars, not code points), keeping the selection on the remaining text.
 */
public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        // Rejecting negative lengths here means applyTo only ever deletes forward from the end and
        // backward from the start.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        int end = buffer.selectionEnd;
        int afterEnd = end + lengthAfterCursor;
        // An overflowing sum deletes to the end of the text.
        if (((end ^ afterEnd) & (lengthAfterCursor ^ afterEnd)) < 0) {
            afterEnd = buffer.getLength();
        }
        // The part after the selection goes first, so offsets before it still hold; with "abcdef",
        // the cursor at 3 and lengths 2 and 1, [3,4) is removed, then [1,3), leaving "aef".
        buffer.delete(end, Math.min(afterEnd, buffer.getLength()));
        int start = buffer.selectionStart;
        int beforeStart = start - lengthBeforeCursor;
        if (((start ^ beforeStart) & (lengthBeforeCursor ^ start)) < 0) {
            // A range reaching past the start is cut at offset 0 instead.
            beforeStart = 0;
        }
        buffer.delete(Math.max(0, beforeStart), start);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteSurroundingTextCommand && ((DeleteSurroundingTextCommand) other).lengthBeforeCursor == lengthBeforeCursor
                && ((DeleteSurroundingTextCommand) other).lengthAfterCursor == lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}

/*
 * An edit command that removes a given number of code points before the selection start and after
 * the selection end. A surrogate pair counts as one code point, and each side stops at the edge of
 * the text.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative counts are rejected when the command is built; a count of zero deletes nothing
        // on that side.
        if ((lengthBeforeCursor >= 0 && lengthAfterCursor >= 0 ? 1 : 0) == 0) {
            Checks.illegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        // Count the chars before the cursor, keeping surrogate pairs together.
        int beforeCursorChars = 0;
        // Each step adds 2 chars for a surrogate pair ending just before the counted span,
        // otherwise 1. Example: with selectionStart 3 over the chars a, high, low and
        // lengthBeforeCursor 1, the pair at 1 and 2 gives 2. If the start of the text would be
        // reached, the count becomes selectionStart.
        for (int step = 0; step < lengthBeforeCursor; step++) {
            int next = beforeCursorChars + 1;
            int selectionStart = buffer.selectionStart;
            if (selectionStart <= next) {
                beforeCursorChars = selectionStart;
                break;
            }
            char high = buffer.get(selectionStart - next - 1);
            char low = buffer.get(buffer.selectionStart - next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                beforeCursorChars += 2;
            } else {
                beforeCursorChars = next;
            }
        }
        // Count the chars after the cursor, keeping surrogate pairs together.
        int afterCursorChars = 0;
        for (int step = 0; step < lengthAfterCursor; step++) {
            int next = afterCursorChars + 1;
            int end = buffer.selectionEnd + next;
            TextStore text = (TextStore) buffer.text;
            // When the next char would pass the end, the count becomes everything up to the end:
            // with selectionEnd 5 in a 6-char text, it is 1.
            if (end >= text.length()) {
                afterCursorChars = text.length() - buffer.selectionEnd;
                break;
            }
            char high = buffer.get(buffer.selectionEnd + next - 1);
            char low = buffer.get(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                afterCursorChars += 2;
            } else {
                afterCursorChars = next;
            }
        }
        int selectionEnd = buffer.selectionEnd;
        // Deleting after the cursor first leaves the indexes before the selection start unchanged
        // for the second delete, which reads selectionStart afresh.
        buffer.delete(selectionEnd, afterCursorChars + selectionEnd);
        int selectionStart = buffer.selectionStart;
        buffer.delete(selectionStart - beforeCursorChars, selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand command = (DeleteSurroundingCodePointsCommand) other;
        if (lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
        }
        return lengthAfterCursor == command.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Combines both counts as before * 31 + after, matching equals, which compares the same
        // two fields.
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringUtil.appendWithSuffix(new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=")
                .append(lengthBeforeCursor).append(", lengthAfterCursor="), lengthAfterCursor, ')');
    }
}

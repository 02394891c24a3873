/*
 * Replaces the composing range if there is one, else the selection, with the text, then places the
 * cursor from cursorPosition.
 */
package unnamed;

/**
 * Types {@code text} over the composing range, else over the selection, and puts the cursor
 * {@code cursorPosition} relative to it: 1 right after the new text, 0 right before it.
 */
public final class CommitTextCommand implements EditCommand {
    public final AnnotatedText text;
    public final int cursorPosition;

    public CommitTextCommand(AnnotatedText text, int cursorPosition) {
        this.text = text;
        this.cursorPosition = cursorPosition;
    }

    public CommitTextCommand(String text, int cursorPosition) {
        this(new AnnotatedText(text), cursorPosition);
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        // A composition wins over the selection, even when both exist.
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text);
        }
        int end = buffer.selectionEnd;
        // Takes selectionEnd after the replace as the new text's end: with end 3 and "XY",
        // cursorPosition 1 gives 3, 2 gives 4, 0 gives 1, -1 gives 0.
        int cursor = cursorPosition > 0 ? end + cursorPosition - 1 : end + cursorPosition - text.text.length();
        // Clamped to 0 through length, so offsets past either end stop at the buffer's edge.
        buffer.setCursor(Math.max(0, Math.min(buffer.getLength(), cursor)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommitTextCommand && ((CommitTextCommand) other).text.equals(text)
                && ((CommitTextCommand) other).cursorPosition == cursorPosition;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + cursorPosition;
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + text.text + "', newCursorPosition=" + cursorPosition + ")";
    }
}

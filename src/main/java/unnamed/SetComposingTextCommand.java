/*
 * Applies composing text to an EditBuffer, marks it as the composing region, and places the
 * cursor. equals, hashCode and toString all use the text and newCursorPosition.
 */
package unnamed;

/**
 * An input method's composing text: it replaces the composing range (else the selection), stays
 * marked as composing, and the cursor goes {@code newCursorPosition} relative to it as in
 * {@link CommitTextCommand}.
 */
public final class SetComposingTextCommand implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        // An active composition is replaced first; only without one does the selection get
        // replaced.
        int start = buffer.hasComposition() ? buffer.compositionStart : buffer.selectionStart;
        int end = buffer.hasComposition() ? buffer.compositionEnd : buffer.selectionEnd;
        buffer.replace(start, end, text);
        // With empty text, the composition fields are left as replace left them.
        if (!text.isEmpty()) {
            buffer.compositionStart = Math.min(start, end);
            buffer.compositionEnd = Math.min(start, end) + text.length();
        }
        int after = buffer.selectionEnd;
        // Example with after = 5 and text "abc": a position of 1 gives 5, 2 gives 6, 0 gives 2 and
        // -1 gives 1. The result is then clamped to [0, length].
        int cursor = newCursorPosition > 0 ? after + newCursorPosition - 1 : after + newCursorPosition - text.length();
        buffer.setCursor(Math.max(0, Math.min(buffer.getLength(), cursor)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetComposingTextCommand && ((SetComposingTextCommand) other).text.equals(text)
                && ((SetComposingTextCommand) other).newCursorPosition == newCursorPosition;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + newCursorPosition;
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}

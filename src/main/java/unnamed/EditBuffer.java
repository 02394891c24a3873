package unnamed;

/**
 * A text field's text with its selection (and the IME's composing range, -1 when none) while edit
 * commands change it. Deleting a range moves the selection with the text after it; replacing a
 * range leaves the cursor after the new text.
 */
public final class EditBuffer {
    public final TextStore text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(CharSequence text, int selectionStart, int selectionEnd) {
        this.text = new TextStore(text);
        this.selectionStart = clamp(selectionStart);
        this.selectionEnd = clamp(selectionEnd);
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(text.length(), index));
    }

    public int getLength() {
        return text.length();
    }

    public char get(int index) {
        return text.get(index);
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    /** The cursor: the selection's start (the selection collapses when set). */
    public int getCursor() {
        return selectionStart == selectionEnd ? selectionEnd : -1;
    }

    public void setCursor(int cursor) {
        setSelection(cursor, cursor);
    }

    public void setSelection(int start, int end) {
        selectionStart = clamp(Math.min(start, end));
        selectionEnd = clamp(Math.max(start, end));
    }

    /** Replaces [start, end) with {@code newText}; the cursor goes after it and composition ends. */
    public void replace(int start, int end, CharSequence newText) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        text.replace(from, to, newText);
        int cursor = from + newText.length();
        selectionStart = cursor;
        selectionEnd = cursor;
        compositionStart = -1;
        compositionEnd = -1;
    }

    /** Removes [start, end); the selection and composition keep their place in the remaining text. */
    public void delete(int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        text.replace(from, to, "");
        selectionStart = afterDelete(selectionStart, from, to);
        selectionEnd = afterDelete(selectionEnd, from, to);
        if (hasComposition()) {
            compositionStart = afterDelete(compositionStart, from, to);
            compositionEnd = afterDelete(compositionEnd, from, to);
            if (compositionStart == compositionEnd) {
                compositionStart = -1;
                compositionEnd = -1;
            }
        }
    }

    private static int afterDelete(int index, int from, int to) {
        if (index <= from) {
            return index;
        }
        if (index >= to) {
            return index - (to - from);
        }
        return from;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

package unnamed;

/**
 * A text field's mouse selection: a press puts the cursor (or selects a word/paragraph) where
 * pointed, a drag extends the selection; the new value goes to the selection manager's
 * {@code onValueChange}.
 */
public final class QuickEditView {
    public final SelectionManager delegate;
    /** Where the drag started, in the field's text; -1 before a press. */
    public int dragStart = -1;

    public QuickEditView(SelectionManager delegate) {
        this.delegate = delegate;
    }

    /** Selects from the press point ({@code isStart}) or from the drag start to {@code position}. */
    public void updateSelection(Dispatcher3 value, long position, boolean isStart, Gesture adjustment) {
        FieldState state = delegate.state;
        LayoutProxy proxy = state != null ? state.current() : null;
        if (proxy == null) {
            return;
        }
        LayoutResult layout = proxy.result;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        int offset = delegate.offsetMapping.toOriginal(layout.getOffsetForPosition(x, y));
        long selection;
        if (isStart || dragStart < 0) {
            dragStart = offset;
            selection = TextSpan.pack(offset, offset);
            if (adjustment == Gesture.Word) {
                long word = layout.getWordBoundary(delegate.offsetMapping.toTransformed(offset));
                selection = TextSpan.pack(delegate.offsetMapping.toOriginal(TextSpan.start(word)), delegate.offsetMapping.toOriginal(TextSpan.end(word)));
            } else if (adjustment == Gesture.Paragraph) {
                String text = value.content.text;
                int start = text.lastIndexOf('\n', Math.max(0, offset - 1)) + 1;
                int end = text.indexOf('\n', offset);
                selection = TextSpan.pack(start, end == -1 ? text.length() : end);
            }
        } else {
            selection = TextSpan.pack(dragStart, offset);
        }
        if (selection != value.selection && delegate.onValueChange != null) {
            delegate.onValueChange.invoke(new Dispatcher3(value.content, selection, null));
        }
    }
}

package unnamed;

import java.util.List;

/**
 * Applies a text field's edit commands (from keys or the input method) to the value they were
 * typed into, and gives the resulting value.
 */
public final class EditProcessor {
    private Dispatcher3 bufferState = new Dispatcher3("", TextSpan.ZERO, null);
    private EditBuffer buffer = new EditBuffer("", 0, 0);

    /** Starts over from {@code value} when it is not the value the last edits gave. */
    public void reset(Dispatcher3 value) {
        if (!value.content.equals(bufferState.content)) {
            buffer = new EditBuffer(value.content.text, TextSpan.min(value.selection), TextSpan.max(value.selection));
        } else if (value.selection != bufferState.selection) {
            buffer.setSelection(TextSpan.min(value.selection), TextSpan.max(value.selection));
        }
        if (value.composition == null) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        } else if (!TextSpan.isCollapsed(value.composition.packed)) {
            buffer.compositionStart = TextSpan.min(value.composition.packed);
            buffer.compositionEnd = TextSpan.max(value.composition.packed);
        }
        bufferState = value;
    }

    /** Applies the commands in order and returns the new value. */
    public Dispatcher3 apply(List commands) {
        for (int i = 0; i < commands.size(); i++) {
            ((EditCommand) commands.get(i)).applyTo(buffer);
        }
        TextSpan composition = buffer.hasComposition() ? new TextSpan(TextSpan.pack(buffer.compositionStart, buffer.compositionEnd)) : null;
        Dispatcher3 value = new Dispatcher3(new AnnotatedText(buffer.toString()), TextSpan.pack(buffer.selectionStart, buffer.selectionEnd), composition);
        bufferState = value;
        return value;
    }

    public Dispatcher3 saveAll(List commands) {
        return apply(commands);
    }

    public Dispatcher3 toValue() {
        return bufferState;
    }
}

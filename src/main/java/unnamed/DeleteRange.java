package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The deletion a delete key makes at a collapsed selection, by kind: 8 the previous character, 9
 * the next one, 10 the previous word, 11 the next word, 12 back to the line start, 13 on to the line
 * end. Gives null where there is nothing to delete.
 */
public final class DeleteRange implements Function1 {
    public final int kind;

    public DeleteRange(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SelectionEditor editor = (SelectionEditor) arg;
        int end = TextSpan.end(editor.selection);
        switch (kind) {
            case 8: {
                int previous = editor.precedingCharIndex();
                return previous == -1 ? null : new DeleteSurroundingTextCommand(end - previous, 0);
            }
            case 9: {
                int next = editor.nextCharIndex();
                return next == -1 ? null : new DeleteSurroundingTextCommand(0, next - end);
            }
            case 10: {
                Integer word = editor.prevWordOffset();
                return word == null ? null : new DeleteSurroundingTextCommand(end - word, 0);
            }
            case 11: {
                Integer word = editor.nextWordOffset();
                return word == null ? null : new DeleteSurroundingTextCommand(0, word - end);
            }
            case 12: {
                Integer start = editor.lineStartOffset();
                return start == null ? null : new DeleteSurroundingTextCommand(end - start, 0);
            }
            default: {
                Integer lineEnd = editor.lineEndOffset();
                return lineEnd == null ? null : new DeleteSurroundingTextCommand(0, lineEnd - end);
            }
        }
    }
}

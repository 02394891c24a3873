package unnamed;

import android.view.KeyEvent;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The editing state of one text field between compositions: the text as last typed (which the
 * composed value catches up with), the cursor, and where a change goes. Keys become edit
 * commands ({@link CommitTextCommand}, {@link DeleteSurroundingCodePointsCommand}) applied to an
 * {@link EditBuffer}; the new text goes to {@code onValueChange}.
 */
public final class TextFieldSession {
    String value = "";
    int cursor;
    /** The other end of the selection (equal to the cursor when nothing is selected). */
    int anchor;
    /** The input method's composing range, -1 when none. */
    int compositionStart = -1;
    int compositionEnd = -1;
    /** The accent of a dead key typed last, to combine with the next character; 0 when none. */
    int pendingDeadChar;
    /** The keyboard the field asks an input method for. */
    KeyboardOptions keyboardOptions = KeyboardOptions.defaults;
    Function1 onValueChange;
    boolean readOnly;
    boolean singleLine = true;

    /** Takes the composed value: a value that is not the one typed last puts the cursor at its end. */
    void sync(String composedValue, Function1 onValueChange, boolean readOnly, boolean singleLine) {
        this.onValueChange = onValueChange;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        if (!composedValue.equals(value)) {
            value = composedValue;
            cursor = composedValue.length();
            anchor = cursor;
            compositionStart = -1;
            compositionEnd = -1;
        }
        cursor = Math.max(0, Math.min(value.length(), cursor));
        anchor = Math.max(0, Math.min(value.length(), anchor));
    }

    public String getValue() {
        return value;
    }

    public int getCursor() {
        return cursor;
    }

    /** Applies the commands to the text and cursor and reports the new text when it changed. */
    public void apply(List<EditCommand> commands) {
        EditBuffer buffer = new EditBuffer(value, Math.min(anchor, cursor), Math.max(anchor, cursor));
        if (compositionStart >= 0 && compositionEnd <= value.length() && compositionStart < compositionEnd) {
            buffer.compositionStart = compositionStart;
            buffer.compositionEnd = compositionEnd;
        }
        for (EditCommand command : commands) {
            command.applyTo(buffer);
        }
        String next = buffer.toString();
        cursor = buffer.selectionEnd;
        anchor = buffer.selectionStart;
        compositionStart = buffer.compositionStart;
        compositionEnd = buffer.compositionEnd;
        if (!next.equals(value)) {
            value = next;
            if (onValueChange != null) {
                onValueChange.invoke(next);
            }
        }
    }

    /** Runs {@code edit} on the field's text and selection (an {@link EditBuffer}) and reports the new text when it changed. */
    public void dispatch(Function1 edit) {
        apply(Collections.<EditCommand>singletonList(buffer -> edit.invoke(buffer)));
    }

    /**
     * A key for the field: a character is typed at the cursor, DEL and FORWARD_DEL delete, the
     * left and right D-pad keys move the cursor (and let focus leave at the ends), ENTER types a
     * line break in a multi-line field. Returns whether the key was used.
     */
    boolean onKeyDown(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DEL:
                if (!readOnly) {
                    apply(Collections.<EditCommand>singletonList(new DeleteSurroundingCodePointsCommand(1, 0)));
                }
                return true;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                if (!readOnly) {
                    apply(Collections.<EditCommand>singletonList(new DeleteSurroundingCodePointsCommand(0, 1)));
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (cursor == 0) {
                    return false;
                }
                cursor = anchor = Character.offsetByCodePoints(value, cursor, -1);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (cursor >= value.length()) {
                    return false;
                }
                cursor = anchor = Character.offsetByCodePoints(value, cursor, 1);
                return true;
            case KeyEvent.KEYCODE_MOVE_HOME:
                cursor = anchor = 0;
                return true;
            case KeyEvent.KEYCODE_MOVE_END:
                cursor = anchor = value.length();
                return true;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if (singleLine || readOnly) {
                    return false;
                }
                apply(Collections.<EditCommand>singletonList(new CommitTextCommand("\n", 1)));
                return true;
            default:
                break;
        }
        int unicode = event.getUnicodeChar();
        if (unicode == 0 || Character.isISOControl(unicode & ~KeyCharacterMapBits.COMBINING_ACCENT)) {
            return false;
        }
        if ((unicode & KeyCharacterMapBits.COMBINING_ACCENT) != 0) {
            // A dead (accent) key waits for the next key to combine with it.
            pendingDeadChar = unicode & ~KeyCharacterMapBits.COMBINING_ACCENT;
            return true;
        }
        if (pendingDeadChar != 0) {
            int combined = android.view.KeyCharacterMap.getDeadChar(pendingDeadChar, unicode);
            pendingDeadChar = 0;
            if (combined != 0) {
                unicode = combined;
            }
        }
        if (!readOnly) {
            apply(Collections.<EditCommand>singletonList(new CommitTextCommand(new String(Character.toChars(unicode)), 1)));
        }
        return true;
    }

    /** The bit KeyCharacterMap sets on a dead (accent) key's character. */
    private static final class KeyCharacterMapBits {
        static final int COMBINING_ACCENT = 0x80000000;
    }
}

/*
 * Turns a hardware key event into a TextKeyCommand, or into null when no binding matches. map
 * reads the key code and the Shift, Alt and Ctrl states and checks tables in a fixed priority
 * order. Alt arrow combinations come first, then the modifier-specific tables. Anything left falls
 * through to common, which handles Ctrl shortcuts, Shift selection keys and unmodified keys. The
 * class holds no state, so the single DEFAULT instance can be shared.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The platform key bindings of a text field: arrows, Home/End, Page keys, Backspace/Delete, Enter
 * and Tab, with Shift to select, Ctrl for words and shortcuts (copy, paste, cut, select all, undo,
 * redo) and Alt for line ends.
 */
public final class TextKeyMapping {
    /**
     * Shared instance; map keeps no state between calls.
     */
    public static final TextKeyMapping DEFAULT = new TextKeyMapping();

    public TextKeyCommand map(KeyEvent event) {
        int key = event.getKeyCode();
        boolean shift = event.isShiftPressed();
        boolean alt = event.isAltPressed();
        boolean ctrl = event.isCtrlPressed();
        // Alt arrow combinations are decided before any Ctrl check, so Ctrl+Alt+Left returns
        // LINE_LEFT and never a word command.
        if (shift && alt) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return TextKeyCommand.SELECT_LINE_LEFT;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return TextKeyCommand.SELECT_LINE_RIGHT;
                case KeyEvent.KEYCODE_DPAD_UP: return TextKeyCommand.SELECT_HOME;
                case KeyEvent.KEYCODE_DPAD_DOWN: return TextKeyCommand.SELECT_END;
                default: break;
            }
        } else if (alt) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return TextKeyCommand.LINE_LEFT;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return TextKeyCommand.LINE_RIGHT;
                case KeyEvent.KEYCODE_DPAD_UP: return TextKeyCommand.HOME;
                case KeyEvent.KEYCODE_DPAD_DOWN: return TextKeyCommand.END;
                default: break;
            }
        }
        // Alt arrow keys have already returned by this point, so here Alt only matters for DEL and
        // FORWARD_DEL.
        TextKeyCommand command = null;
        // Shift+Ctrl arrows select by word or paragraph; any other key here falls back to common
        // with Ctrl and Shift both set.
        if (shift && ctrl) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: command = TextKeyCommand.SELECT_LEFT_WORD; break;
                case KeyEvent.KEYCODE_DPAD_RIGHT: command = TextKeyCommand.SELECT_RIGHT_WORD; break;
                case KeyEvent.KEYCODE_DPAD_UP: command = TextKeyCommand.SELECT_PREV_PARAGRAPH; break;
                case KeyEvent.KEYCODE_DPAD_DOWN: command = TextKeyCommand.SELECT_NEXT_PARAGRAPH; break;
                default: break;
            }
        } else if (ctrl) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: command = TextKeyCommand.LEFT_WORD; break;
                case KeyEvent.KEYCODE_DPAD_RIGHT: command = TextKeyCommand.RIGHT_WORD; break;
                case KeyEvent.KEYCODE_DPAD_UP: command = TextKeyCommand.PREV_PARAGRAPH; break;
                case KeyEvent.KEYCODE_DPAD_DOWN: command = TextKeyCommand.NEXT_PARAGRAPH; break;
                // Ctrl+H deletes one character, while Ctrl+DEL and Ctrl+FORWARD_DEL delete a word.
                case KeyEvent.KEYCODE_H: command = TextKeyCommand.DELETE_PREV_CHAR; break;
                case KeyEvent.KEYCODE_FORWARD_DEL: command = TextKeyCommand.DELETE_NEXT_WORD; break;
                case KeyEvent.KEYCODE_DEL: command = TextKeyCommand.DELETE_PREV_WORD; break;
                case KeyEvent.KEYCODE_BACKSLASH: command = TextKeyCommand.DESELECT; break;
                default: break;
            }
        } else if (shift) {
            switch (key) {
                case KeyEvent.KEYCODE_MOVE_HOME: command = TextKeyCommand.SELECT_LINE_START; break;
                case KeyEvent.KEYCODE_MOVE_END: command = TextKeyCommand.SELECT_LINE_END; break;
                default: break;
            }
        } else if (alt) {
            switch (key) {
                case KeyEvent.KEYCODE_DEL: command = TextKeyCommand.DELETE_FROM_LINE_START; break;
                case KeyEvent.KEYCODE_FORWARD_DEL: command = TextKeyCommand.DELETE_TO_LINE_END; break;
                default: break;
            }
        }
        // Keys left unmatched fall back to common; for Ctrl+Shift+Z the Shift+Ctrl table has no
        // entry, so common returns REDO.
        return command != null ? command : common(event, key, shift, ctrl);
    }

    /**
     * Alt is not passed here, so an Alt key without its own binding counts as unmodified;
     * Alt+PageUp gives PAGE_UP.
     */
    private static TextKeyCommand common(KeyEvent event, int key, boolean shift, boolean ctrl) {
        if (ctrl && shift) {
            // With Ctrl and Shift held, only Z is bound; Ctrl+Shift+C returns null.
            return key == KeyEvent.KEYCODE_Z ? TextKeyCommand.REDO : null;
        }
        if (ctrl) {
            switch (key) {
                case KeyEvent.KEYCODE_C:
                // Ctrl+Insert copies, while Shift+Insert further down pastes.
                case KeyEvent.KEYCODE_INSERT: return TextKeyCommand.COPY;
                case KeyEvent.KEYCODE_V: return TextKeyCommand.PASTE;
                case KeyEvent.KEYCODE_X: return TextKeyCommand.CUT;
                case KeyEvent.KEYCODE_A: return TextKeyCommand.SELECT_ALL;
                case KeyEvent.KEYCODE_Y: return TextKeyCommand.REDO;
                case KeyEvent.KEYCODE_Z: return TextKeyCommand.UNDO;
                default: return null;
            }
        }
        if (shift) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return TextKeyCommand.SELECT_LEFT_CHAR;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return TextKeyCommand.SELECT_RIGHT_CHAR;
                case KeyEvent.KEYCODE_DPAD_UP: return TextKeyCommand.SELECT_UP;
                case KeyEvent.KEYCODE_DPAD_DOWN: return TextKeyCommand.SELECT_DOWN;
                case KeyEvent.KEYCODE_PAGE_UP: return TextKeyCommand.SELECT_PAGE_UP;
                case KeyEvent.KEYCODE_PAGE_DOWN: return TextKeyCommand.SELECT_PAGE_DOWN;
                case KeyEvent.KEYCODE_MOVE_HOME: return TextKeyCommand.SELECT_LINE_START;
                case KeyEvent.KEYCODE_MOVE_END: return TextKeyCommand.SELECT_LINE_END;
                case KeyEvent.KEYCODE_INSERT: return TextKeyCommand.PASTE;
                default: return null;
            }
        }
        // Keys without modifiers; Enter maps to NEW_LINE whether or not the field is single-line.
        switch (key) {
            case KeyEvent.KEYCODE_DPAD_LEFT: return TextKeyCommand.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return TextKeyCommand.RIGHT_CHAR;
            case KeyEvent.KEYCODE_DPAD_UP: return TextKeyCommand.UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return TextKeyCommand.DOWN;
            case KeyEvent.KEYCODE_PAGE_UP: return TextKeyCommand.PAGE_UP;
            case KeyEvent.KEYCODE_PAGE_DOWN: return TextKeyCommand.PAGE_DOWN;
            case KeyEvent.KEYCODE_MOVE_HOME: return TextKeyCommand.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END: return TextKeyCommand.LINE_END;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER: return TextKeyCommand.NEW_LINE;
            case KeyEvent.KEYCODE_DEL: return TextKeyCommand.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL: return TextKeyCommand.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_PASTE: return TextKeyCommand.PASTE;
            case KeyEvent.KEYCODE_CUT: return TextKeyCommand.CUT;
            case KeyEvent.KEYCODE_COPY: return TextKeyCommand.COPY;
            case KeyEvent.KEYCODE_TAB: return TextKeyCommand.TAB;
            default: return null;
        }
    }
}

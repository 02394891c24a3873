/*
 * The input method's calls are mapped onto whichever text field has focus in the host. The
 * connection keeps only the host, so every call looks up the focused session again and acts on the
 * field focused at that moment. create fills EditorInfo from that session's keyboard options,
 * selection and text. Each editing call is wrapped in one EditCommand and applied through
 * TextFieldSession.apply, which reports changes to onValueChange. The read calls slice
 * session.value around the selection, and showKeyboard and hideKeyboard drive the
 * InputMethodManager.
 */
package unnamed;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.Collections;

/**
 * The input method's connection to the focused text field of a {@link ComposeHostView}: what the
 * on-screen keyboard commits, composes or deletes becomes edit commands of that field's
 * {@link TextFieldSession} (and so reaches its {@code onValueChange}); its key events go through
 * the host like the remote's.
 */
public final class TextFieldInputConnection extends BaseInputConnection {
    /**
     * Supplies the focus owner used to find the field and to move focus, and receives the key
     * events the input method sends.
     */
    private final ComposeHostView host;

    TextFieldInputConnection(ComposeHostView host) {
        // Passes false for BaseInputConnection's fullEditor flag; the editing calls below are
        // overridden to go to the session instead.
        super(host, false);
        this.host = host;
    }

    /** The text input node that has focus in {@code host}, or null. */
    static TextInputNode focusedInput(ComposeHostView host) {
        // With no active focus target there is nothing to edit, so every caller gets null.
        FocusTargetNode active = host.getFocusOwner().activeFocusTarget();
        if (active == null) {
            return null;
        }
        // A one-element array lets the lambda store its result, since it can only capture
        // effectively final locals.
        final TextInputNode[] found = new TextInputNode[1];
        // Visits the active node and its key-input ancestors, and accepts only a TextInputNode
        // whose own focus target is the active one; the found[0] == null test keeps the first such
        // node.
        NodeUtils.visitAncestors(active, true, ModifierNode.KIND_KEY_INPUT, node -> {
            if (found[0] == null && node instanceof TextInputNode && ((TextInputNode) node).focusTarget == active) {
                found[0] = (TextInputNode) node;
            }
            return Boolean.FALSE;
        });
        return found[0];
    }

    /**
     * The session of the focused input node, or null when no text field has focus.
     */
    static TextFieldSession focusedSession(ComposeHostView host) {
        TextInputNode input = focusedInput(host);
        return input != null ? input.session : null;
    }

    /** A connection for the focused text field, with its keyboard and text in {@code outAttrs}; null when none has focus. */
    static TextFieldInputConnection create(ComposeHostView host, EditorInfo outAttrs) {
        TextFieldSession session = focusedSession(host);
        if (session == null) {
            return null;
        }
        // The multi-line flag is added only to the text class; a multi-line field with a number
        // keyboard keeps its number type unchanged.
        int type = session.keyboardOptions.toInputType();
        if (!session.singleLine && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        outAttrs.inputType = type;
        // Single-line fields get a Done action key and multi-line fields get none, and
        // IME_FLAG_NO_FULLSCREEN is always set.
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN | (session.singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE);
        // The selection is reported in ascending order; anchor 5 with cursor 2 gives start 2 and
        // end 5.
        outAttrs.initialSelStart = Math.min(session.anchor, session.cursor);
        outAttrs.initialSelEnd = Math.max(session.anchor, session.cursor);
        // Gives the input method the field's whole current text as its starting context.
        outAttrs.setInitialSurroundingText(session.value);
        return new TextFieldInputConnection(host);
    }

    /** Opens the on-screen keyboard for the focused text field of {@code view}'s host. */
    static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view takes focus first so that restarting input makes the input method ask again
            // for a connection and read the now-focused field through create.
            view.requestFocus();
            imm.restartInput(view);
            imm.showSoftInput(view, 0);
        }
    }

    /** Closes the on-screen keyboard of {@code view}'s window. */
    static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns false without editing when no field has focus or the field is read-only, so the
     * input method learns the change was not applied.
     */
    private boolean edit(EditCommand command) {
        TextFieldSession session = focusedSession(host);
        if (session == null || session.readOnly) {
            return false;
        }
        session.apply(Collections.singletonList(command));
        return true;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        String typed = text.toString();
        TextFieldSession session = focusedSession(host);
        // Single-line fields drop every line break from committed text, so committing "a\nb"
        // inserts "ab".
        if (session != null && session.singleLine) {
            typed = typed.replace("\n", "");
        }
        return edit(new CommitTextCommand(typed, newCursorPosition));
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return edit(new SetComposingTextCommand(text.toString(), newCursorPosition));
    }

    @Override
    public boolean finishComposingText() {
        return edit(FinishComposingTextCommand.INSTANCE);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return edit(new DeleteSurroundingTextCommand(beforeLength, afterLength));
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return edit(new DeleteSurroundingCodePointsCommand(beforeLength, afterLength));
    }

    @Override
    public boolean setSelection(int start, int end) {
        return edit(new SetSelectionCommand(start, end));
    }

    @Override
    public CharSequence getTextBeforeCursor(int length, int flags) {
        TextFieldSession session = focusedSession(host);
        if (session == null) {
            return "";
        }
        // Ends at the selection start and clamps at 0; with "hello", cursor 3 and length 10 this
        // gives substring(0, 3), "hel". The flags are not read.
        int end = Math.min(session.anchor, session.cursor);
        return session.value.substring(Math.max(0, end - length), end);
    }

    @Override
    public CharSequence getTextAfterCursor(int length, int flags) {
        TextFieldSession session = focusedSession(host);
        if (session == null) {
            return "";
        }
        // Starts at the selection end and stops at the text's end; with "hello", cursor 3 and
        // length 10 this gives "lo".
        int start = Math.max(session.anchor, session.cursor);
        return session.value.substring(start, Math.min(session.value.length(), start + length));
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        TextFieldSession session = focusedSession(host);
        // An empty selection, where anchor equals cursor, gives null rather than an empty string.
        if (session == null || session.anchor == session.cursor) {
            return null;
        }
        return session.value.substring(Math.min(session.anchor, session.cursor), Math.max(session.anchor, session.cursor));
    }

    /** The keyboard's action key: NEXT and PREVIOUS move focus on, the others close the keyboard. */
    @Override
    public boolean performEditorAction(int actionCode) {
        if (actionCode == EditorInfo.IME_ACTION_NEXT || actionCode == EditorInfo.IME_ACTION_PREVIOUS) {
            host.getFocusOwner().moveFocus(actionCode == EditorInfo.IME_ACTION_PREVIOUS ? 2 : 1);
        } else {
            hideKeyboard(host);
        }
        // The action is reported as handled in both branches, whatever the action code.
        return true;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // The key goes through the host's normal dispatch, so the focused TextInputNode sees it,
        // and the host's result is returned.
        return host.dispatchKeyEvent(event);
    }
}

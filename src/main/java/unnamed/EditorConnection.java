/*
 * Turns input method calls into edit commands: each editing call wraps its arguments in a command,
 * and send queues it. The queue goes to the request's switchTask at once, or, inside nested
 * beginBatchEdit calls, only when the outermost endBatchEdit closes. Reads answer from state
 * rather than from a buffer of their own, so they reflect edits only after state is replaced. Once
 * closeConnection runs, active is false, pending commands are dropped, and send and beginBatchEdit
 * return false.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The input method's connection to a text field's input request: what the input method types,
 * composes, deletes or selects becomes edit commands sent to the request's {@code onEditCommand}
 * (batched between beginBatchEdit and endBatchEdit); the text it reads comes from {@link #state},
 * which the text input bridge keeps current.
 */
public final class EditorConnection extends BaseInputConnection {
    public final ViewProvider request;
    /**
     * Replaced from outside as the field's value changes; every read method below uses it.
     */
    public Dispatcher3 state;
    public boolean active = true;
    /** Whether the input method monitors the extracted text (sent with {@link #token}). */
    public boolean extracting;
    public int token;
    /**
     * Nesting depth of open batch edits; commands are delivered only when it is 0.
     */
    private int batchDepth;
    private final List<EditCommand> batch = new ArrayList<>();

    public EditorConnection(ViewProvider request, Dispatcher3 state) {
        super(request.view, false);
        this.request = request;
        this.state = state;
    }

    private boolean send(EditCommand command) {
        if (!active) {
            // Returning false tells the input method that the connection is no longer usable.
            return false;
        }
        batch.add(command);
        if (batchDepth == 0) {
            flushBatch();
        }
        return true;
    }

    private void flushBatch() {
        if (batch.isEmpty()) {
            return;
        }
        // The queue is copied and then cleared before delivery, so the list handed on is not
        // changed by later sends.
        List<EditCommand> commands = new ArrayList<>(batch);
        batch.clear();
        if (request.switchTask != null) {
            request.switchTask.invoke(commands);
        }
    }

    @Override
    public boolean beginBatchEdit() {
        if (!active) {
            return false;
        }
        batchDepth++;
        return true;
    }

    @Override
    public boolean endBatchEdit() {
        // An extra endBatchEdit at depth 0 does nothing. The result tells whether a batch is still
        // open: for example, two begins followed by one end return true.
        if (batchDepth > 0 && --batchDepth == 0) {
            flushBatch();
        }
        return batchDepth > 0;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return send(new CommitTextCommand(String.valueOf(text), newCursorPosition));
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return send(new SetComposingTextCommand(String.valueOf(text), newCursorPosition));
    }

    @Override
    public boolean finishComposingText() {
        return send(FinishComposingTextCommand.INSTANCE);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return send(new DeleteSurroundingTextCommand(beforeLength, afterLength));
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return send(new DeleteSurroundingCodePointsCommand(beforeLength, afterLength));
    }

    @Override
    public boolean setSelection(int start, int end) {
        return send(new SetSelectionCommand(start, end));
    }

    @Override
    public CharSequence getTextBeforeCursor(int length, int flags) {
        String text = state.content.text;
        // Text before the cursor ends at the selection's lower end. For example, with text
        // "hello", selection 3 and length 10, the start is max(0, -7) = 0, giving "hel".
        int end = TextSpan.min(state.selection);
        return text.substring(Math.max(0, end - length), end);
    }

    @Override
    public CharSequence getTextAfterCursor(int length, int flags) {
        String text = state.content.text;
        // Text after the cursor starts at the selection's upper end and is cut at the text's
        // length.
        int start = TextSpan.max(state.selection);
        return text.substring(start, Math.min(text.length(), start + length));
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        if (TextSpan.isCollapsed(state.selection)) {
            // A collapsed selection has no selected text, which is reported as null.
            return null;
        }
        return state.content.text.substring(TextSpan.min(state.selection), TextSpan.max(state.selection));
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        return TextUtils.getCapsMode(state.content.text, TextSpan.min(state.selection), reqModes);
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        // Each request resets the monitor flag from its flags; the token is updated only when
        // monitoring is requested.
        extracting = (flags & InputConnection.GET_EXTRACTED_TEXT_MONITOR) != 0;
        if (extracting) {
            token = request != null ? request.token : 0;
        }
        return CollectionUtils.toExtractedText(state);
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        int imeAction;
        // Maps the platform action codes to KeyboardActionRunner's codes; unlisted codes, such as
        // IME_ACTION_NONE, become DEFAULT.
        switch (editorAction) {
            case EditorInfo.IME_ACTION_GO: imeAction = KeyboardActionRunner.GO; break;
            case EditorInfo.IME_ACTION_SEARCH: imeAction = KeyboardActionRunner.SEARCH; break;
            case EditorInfo.IME_ACTION_SEND: imeAction = KeyboardActionRunner.SEND; break;
            case EditorInfo.IME_ACTION_PREVIOUS: imeAction = KeyboardActionRunner.PREVIOUS; break;
            case EditorInfo.IME_ACTION_NEXT: imeAction = KeyboardActionRunner.NEXT; break;
            case EditorInfo.IME_ACTION_DONE: imeAction = KeyboardActionRunner.DONE; break;
            default: imeAction = KeyboardActionRunner.DEFAULT; break;
        }
        if (request.listener != null) {
            request.listener.invoke(imeAction);
        }
        // The action is reported as handled even when no listener is set.
        return true;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Key events go straight to the view, not through the command queue, so beginBatchEdit
        // does not hold them back.
        return request.view.dispatchKeyEvent(event);
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        // The two mode bits become the immediate and monitor flags of the cursor update request.
        request.holder.request((cursorUpdateMode & InputConnection.CURSOR_UPDATE_IMMEDIATE) != 0,
                (cursorUpdateMode & InputConnection.CURSOR_UPDATE_MONITOR) != 0);
        return true;
    }

    @Override
    public void closeConnection() {
        // Commands pending in an unfinished batch are discarded, not delivered.
        batch.clear();
        batchDepth = 0;
        active = false;
        request.removeConnection(this);
    }
}

/*
 * Turns a text field's settings into the EditorInfo an input method reads when it connects. The
 * action constant is mapped to an EditorInfo action. The input type is built from the keyboard
 * type, and the multi-line and auto-correct flags are added only when that type is of the text
 * class. The field's selection and text are copied in last, so the keyboard starts from the
 * field's current state.
 */
package unnamed;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

/**
 * What a text field asks of the input method: single line or not, the keyboard (a
 * {@link KeyboardOptions} type), auto-correction and the action key ({@link KeyboardActionRunner}
 * values).
 */
public final class ImeOptions {
    /**
     * Shared default: a multi-line field with the text keyboard, auto-correction on and the
     * default action.
     */
    public static final ImeOptions Default = new ImeOptions(false, KeyboardOptions.TYPE_TEXT, true, KeyboardActionRunner.DEFAULT);

    public final boolean singleLine;
    public final int keyboardType;
    public final boolean autoCorrect;
    public final int imeAction;

    public ImeOptions(boolean singleLine, int keyboardType, boolean autoCorrect, int imeAction) {
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.autoCorrect = autoCorrect;
        this.imeAction = imeAction;
    }

    /** Fills {@code info} for a field holding {@code value}. */
    public void fill(EditorInfo info, Dispatcher3 value) {
        int action;
        switch (imeAction) {
            case KeyboardActionRunner.NONE: action = EditorInfo.IME_ACTION_NONE; break;
            case KeyboardActionRunner.GO: action = EditorInfo.IME_ACTION_GO; break;
            case KeyboardActionRunner.SEARCH: action = EditorInfo.IME_ACTION_SEARCH; break;
            case KeyboardActionRunner.SEND: action = EditorInfo.IME_ACTION_SEND; break;
            case KeyboardActionRunner.PREVIOUS: action = EditorInfo.IME_ACTION_PREVIOUS; break;
            case KeyboardActionRunner.NEXT: action = EditorInfo.IME_ACTION_NEXT; break;
            case KeyboardActionRunner.DONE: action = EditorInfo.IME_ACTION_DONE; break;
            // This branch covers DEFAULT and any unknown value. A single-line field gets Done; any
            // other field gets Unspecified, which the multi-line step below may still replace.
            default: action = singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED; break;
        }
        int type = new KeyboardOptions(keyboardType, 0).toInputType();
        // Multi-line applies only to the text class, so a number keyboard stays single-line even
        // when singleLine is false. For example, a multi-line text field with DEFAULT goes from
        // Unspecified to None here, so no action key is requested.
        if (!singleLine && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            if (imeAction == KeyboardActionRunner.DEFAULT) {
                action = EditorInfo.IME_ACTION_NONE;
            }
        }
        // Auto-correction is also restricted to the text class; on other classes the flag is
        // simply not set.
        if (autoCorrect && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            type |= InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
        }
        info.inputType = type;
        // The no-fullscreen flag stops the keyboard from switching to its full-screen extract
        // mode, for example in landscape.
        info.imeOptions = action | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        info.initialSelStart = TextSpan.start(value.selection);
        info.initialSelEnd = TextSpan.end(value.selection);
        info.setInitialSurroundingText(value.content.text);
    }
}

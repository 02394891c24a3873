package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/** A text input request a host view hands the input method's connection to (ComposeHostView's onCreateInputConnection hook). */
public interface InputRequestHook {
    InputConnection createInputConnection(EditorInfo outAttrs);
}

/*
 * Shows or hides the soft keyboard for the one view given at construction, asking the platform
 * InputMethodManager each time.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard for one view. */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }

    private InputMethodManager inputMethodManager() {
        // Looked up from the view's context on every call, so nothing is cached between calls.
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public final void show() {
        inputMethodManager().showSoftInput(view, 0);
    }

    public final void hide() {
        inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

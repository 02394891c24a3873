/*
 * Wraps the input method manager for one host view. The manager is looked up from the view's
 * context on first use and reused after that. Every call forwards to it, passing either the target
 * view or that view's window token.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

/** The input method manager as a text field's host view talks to it. */
public final class ImeBridge {
    public final View target;
    private InputMethodManager manager;

    public ImeBridge(View target) {
        this.target = target;
    }

    public InputMethodManager getInputMethodManager() {
        // The lookup runs only while the field is still null, so the system service is fetched
        // once per bridge.
        if (manager == null) {
            manager = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return manager;
    }

    public void restartInput() {
        getInputMethodManager().restartInput(target);
    }

    public void showSoftInput() {
        getInputMethodManager().showSoftInput(target, 0);
    }

    public void hideSoftInput() {
        // Hiding goes through the window token rather than the view, so it targets whichever
        // window the view is currently attached to.
        getInputMethodManager().hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public void updateCursorAnchorInfo(CursorAnchorInfo info) {
        getInputMethodManager().updateCursorAnchorInfo(target, info);
    }
}

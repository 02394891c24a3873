/*
 * Shows or hides the software keyboard for one Android view through the system InputMethodManager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The software keyboard of a host view: a tap shows it; {@link #hide} hides it. */
public final class TapTargetNode implements TapTarget {
    public final View view;

    public TapTargetNode(View view) {
        this.view = view;
    }

    @Override
    public void performTap() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service, neither call does anything.
        if (manager != null) {
            // The view takes focus before showSoftInput because the keyboard is shown for the
            // focused view.
            view.requestFocus();
            manager.showSoftInput(view, 0);
        }
    }

    public void hide() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

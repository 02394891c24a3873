package unnamed;

import android.view.KeyEvent;

/** The window's compat delegate as its content frame uses it: key events first, and its panels. */
public interface WindowDelegate {
    boolean dispatchKeyEvent(KeyEvent event);

    /** The panel with this feature id, created when missing. */
    Object getPanelState(int featureId);

    void closePanel(Object panelState, boolean doCallback);
}

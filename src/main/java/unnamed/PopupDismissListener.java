/*
 * Forwards a PopupWindow dismiss event to the controller's onDismissed and holds no other state.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupController controller;

    public PopupDismissListener(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss() {
        this.controller.onDismissed();
    }
}

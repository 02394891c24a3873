/*
 * Passes changes to the display with id 0, the id Android uses for the default display, on to
 * DisplayOwner.updateDisplay along with the owner and a freshly fetched Display; added and removed
 * events are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayOwner owner;
    public final DisplayManager displayManager;

    public DisplayChangeListener(DisplayOwner displayOwner, DisplayManager displayManager) {
        this.owner = displayOwner;
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Events for any other display id do nothing, so secondary displays never reach the owner.
        if (displayId == 0) {
            Display display = this.displayManager.getDisplay(0);
            DisplayOwner.updateDisplay(this.owner, display);
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}

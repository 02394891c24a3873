package unnamed;

/** Owner of a popup window, told when the window is dismissed. */
public interface PopupController {
    void onDismissed();
}

package unnamed;

import android.view.View;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The state of a window action bar that its show and hide animations finish: the bar container,
 * the content under it, the running animation and an action mode whose end was deferred until the
 * bar finished hiding.
 */
public final class ActionBarController {
    public final ActionBarContainer container;
    public final View contentView;
    public final ActionBarOverlayLayout overlayLayout;
    public boolean overlayOnly;
    public Object currentAnimator;
    public ActionMode.Callback actionMode;
    public ActionMode actionModeCallback;

    public ActionBarController(ActionBarContainer container, View contentView, ActionBarOverlayLayout overlayLayout) {
        this.container = container;
        this.contentView = contentView;
        this.overlayLayout = overlayLayout;
    }
}

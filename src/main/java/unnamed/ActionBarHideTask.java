/*
 * Applies the final state of an ActionBarController container animation. Mode 0 finishes a hide:
 * it clears translations, makes the container GONE and ends the stored action mode callback. It
 * then asks for insets again. Any other mode only drops the animator reference and requests a new
 * layout of the container.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;

public final class ActionBarHideTask extends AnimationEndListener {
    public final int mode;
    public final ActionBarController owner;

    public ActionBarHideTask(ActionBarController controller, int mode) {
        this.mode = mode;
        this.owner = controller;
    }

    @Override
    public final void run() {
        ActionBarController owner = this.owner;
        switch (mode) {
            case 0 :
                // Translations are zeroed only in overlay mode and only when a content view
                // exists, so neither view stays shifted once the container is gone.
                if (owner.overlayOnly) {
                    View content = owner.contentView;
                    if (content != null) {
                        content.setTranslationY(0.0F);
                        owner.container.setTranslationY(0.0F);
                    }
                }

                owner.container.setVisibility(8);
                owner.container.setTransitioning(false);

                owner.currentAnimator = null;

                // The stored callback is notified once with the stored mode, then both fields are
                // nulled so a later run does not notify it again.
                ActionMode.Callback callback = owner.actionMode;
                if (callback != null) {
                    callback.onDestroyActionMode(owner.actionModeCallback);
                    owner.actionModeCallback = null;
                    owner.actionMode = null;
                }

                ActionBarOverlayLayout overlay = owner.overlayLayout;
                if (overlay != null) {
                    ViewCompat.requestApplyInsets(overlay);
                }
                break;
            default:
                owner.currentAnimator = null;
                owner.container.requestLayout();
                break;
        }
    }
}

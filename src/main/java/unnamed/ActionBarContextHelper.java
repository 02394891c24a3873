/*
 * Applies a stored visibility to an action bar context view when started, unless stopped first,
 * and forces the view visible on error.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AbsActionBarViewAccess;
import androidx.appcompat.widget.ActionBarContextView;

public final class ActionBarContextHelper implements LifecycleListener {
    public final ActionBarContextView view;
    /**
     * Passed as the visibility value when onStart runs.
     */
    public int offset;
    public boolean hidden = false;

    public ActionBarContextHelper(ActionBarContextView view) {
        this.view = view;
    }

    @Override
    public final void onStart() {
        // Once stopped, the final visibility is no longer applied
        if (hidden) {
            return;
        }
        // The running visibility animation is cleared before the new visibility is set.
        AbsActionBarViewAccess.clearVisibilityAnimation(view);
        AbsActionBarViewAccess.setVisibilityKeepingAnimation(view, offset);
    }

    @Override
    public final void onStop() {
        this.hidden = true;
    }

    @Override
    public final void onError() {
        AbsActionBarViewAccess.setVisibilityKeepingAnimation(view, View.VISIBLE);
        // Clearing the flag lets a later onStart apply offset again.
        this.hidden = false;
    }
}

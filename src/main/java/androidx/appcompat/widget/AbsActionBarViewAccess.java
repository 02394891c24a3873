package androidx.appcompat.widget;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Reaches the visibility animation of an action bar view (AbsActionBarView is package-private) for
 * the app's copy of its visibility animation listener (unnamed.ActionBarContextHelper).
 */
public final class AbsActionBarViewAccess {
    private AbsActionBarViewAccess() {
    }

    public static void clearVisibilityAnimation(ActionBarContextView view) {
        view.mVisibilityAnim = null;
    }

    /** Sets the view's own visibility without cancelling its running visibility animation. */
    public static void setVisibilityKeepingAnimation(ActionBarContextView view, int visibility) {
        ViewPropertyAnimatorCompat animation = view.mVisibilityAnim;
        view.mVisibilityAnim = null;
        view.setVisibility(visibility);
        view.mVisibilityAnim = animation;
    }
}

package androidx.appcompat.widget;

/**
 * Reaches the package-private animation state of ActionBarOverlayLayout for the app's copy of its
 * top-animator listener (unnamed.ViewAnimatorListener, mode 6).
 */
public final class ActionBarOverlayLayoutAccess {
    private ActionBarOverlayLayoutAccess() {
    }

    /** What the layout's own listener does when the action bar's top animation ends or is cancelled. */
    public static void finishTopAnimation(ActionBarOverlayLayout layout) {
        layout.mCurrentActionBarTopAnimator = null;
        layout.mAnimatingForFling = false;
    }
}

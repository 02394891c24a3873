package unnamed;

import android.app.Activity;

/**
 * The MainActivity on screen (null while there is none) and whether picture-in-picture is allowed
 * now, which the player turns on while it plays.
 */
public final class ActivityHolder {
    public static volatile Activity currentActivity;
    public static volatile boolean pipEnabled;

    private ActivityHolder() {
    }
}

package unnamed;

import android.os.Build;

/** Whether the platform supports stylus handwriting in text fields (API 34 and up). */
public final class ContextSwitchGuard {
    public static final boolean enabled = Build.VERSION.SDK_INT >= 34;

    private ContextSwitchGuard() {
    }
}

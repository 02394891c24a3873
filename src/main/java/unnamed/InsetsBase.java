package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * One version's implementation behind a WindowInsetsCompat: the platform insets it wraps, the
 * root view's visible insets cached for it, and the system bar visibility flags it was built with.
 */
public abstract class InsetsBase {
    /** SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN: the bits that say which bars are hidden. */
    private static final int BAR_VISIBILITY_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

    public final WindowInsetsCompat host;
    public final WindowInsets insets;
    public Insets cachedCutout;
    public int consumedFlags;

    public InsetsBase(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    public abstract WindowInsetsCompat consumeDisplayCutout();

    public abstract CutoutInsets getDisplayCutout();

    /** Whether two flag sets hide the same system bars. */
    public static boolean sameFlags(int flags, int otherFlags) {
        return (flags & BAR_VISIBILITY_FLAGS) == (otherFlags & BAR_VISIBILITY_FLAGS);
    }
}

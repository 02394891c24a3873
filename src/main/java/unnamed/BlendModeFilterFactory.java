package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;

/**
 * Makes the platform's blend-mode colour filter (API 29 and up).
 */
public abstract class BlendModeFilterFactory {
    /** Nothing to set up: kept for the callers that call it before {@link #create}. */
    public static void init() {
    }

    public static ColorFilter create(int argb, BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(argb, mode);
    }
}

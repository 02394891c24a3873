package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/** Insets backed by platform WindowInsets; the copy constructor takes over another's state. */
public abstract class BaseInsets extends InsetsBase {
    public BaseInsets(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public BaseInsets(WindowInsetsCompat host, BaseInsets other) {
        super(host, new WindowInsets(other.insets));
        this.cachedCutout = other.cachedCutout;
        this.consumedFlags = other.consumedFlags;
    }
}

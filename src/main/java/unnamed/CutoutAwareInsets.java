/*
 * Wraps platform WindowInsets for the compat insets layer and adds display-cutout support.
 * Consuming the cutout and reading it both go straight to the wrapped insets. Equality also covers
 * the cached cutout and the consumed flags.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public class CutoutAwareInsets extends BaseInsets {
    public CutoutAwareInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public CutoutAwareInsets(WindowInsetsCompat windowInsetsCompat, CutoutAwareInsets other) {
        super(windowInsetsCompat, other);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.insets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CutoutAwareInsets)) {
            return false;
        }
        InsetsBase other = (CutoutAwareInsets) obj;
        // Equal only when the wrapped insets, cachedCutout and consumedFlags all match.
        return Objects.equals(this.insets, other.insets) && Objects.equals(cachedCutout, other.cachedCutout) && InsetsBase.sameFlags(consumedFlags, other.consumedFlags);
    }

    @Override
    public CutoutInsets getDisplayCutout() {
        DisplayCutout displayCutout = this.insets.getDisplayCutout();
        // Returns null when the platform reports no cutout.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutInsets(displayCutout);
    }

    @Override
    public int hashCode() {
        // Uses only the wrapped insets, which equal objects share, so it stays consistent with
        // equals.
        return this.insets.hashCode();
    }
}

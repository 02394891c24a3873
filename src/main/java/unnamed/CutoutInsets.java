/*
 * Wraps an Android DisplayCutout so its safe insets and covered rectangles are read through one
 * value. Two wrappers compare and hash by the cutout they hold.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;
import java.util.List;

/** A display cutout: the safe insets around it and the rectangles it covers. */
public final class CutoutInsets {
    /**
     * Must not be null, since every getter, equals and hashCode call a method on it.
     */
    public final DisplayCutout cutout;

    public CutoutInsets(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public final int getSafeInsetTop() {
        return this.cutout.getSafeInsetTop();
    }

    public final int getSafeInsetBottom() {
        return this.cutout.getSafeInsetBottom();
    }

    public final int getSafeInsetLeft() {
        return this.cutout.getSafeInsetLeft();
    }

    public final int getSafeInsetRight() {
        return this.cutout.getSafeInsetRight();
    }

    public final List<Rect> getBoundingRects() {
        return this.cutout.getBoundingRects();
    }

    @Override
    public final boolean equals(Object other) {
        // Delegates to DisplayCutout.equals, so two different wrapper objects holding equal
        // cutouts are equal.
        return other instanceof CutoutInsets && this.cutout.equals(((CutoutInsets) other).cutout);
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }
}

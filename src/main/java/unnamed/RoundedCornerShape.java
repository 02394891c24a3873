/*
 * Builds the outline of a rounded rectangle as an Android Path for a given pixel size. Each of the
 * four start/end corners is first turned into pixels by px, then createPath maps start and end to
 * left and right by layout direction. The shape is an immutable value: equals, hashCode and
 * toString cover all five fields, so two shapes built from the same numbers compare equal.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle with rounded corners. Each corner is a size in dp, or a percent of the smaller side
 * when {@link #percent} is set (50 percent on every corner makes a pill or circle).
 */
public final class RoundedCornerShape implements Shape {
    /**
     * Corners are named by start and end rather than left and right, and hold either dp or percent
     * depending on percent.
     */
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public RoundedCornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /**
     * One radius in dp for all four corners, never a percent.
     */
    public RoundedCornerShape(float radiusDp) {
        this(radiusDp, radiusDp, radiusDp, radiusDp, false);
    }

    /**
     * Percent is taken of the shorter side, dp goes through the density, and the result is clamped
     * to between 0 and half the shorter side so that opposite corners cannot overlap. Example: 200
     * by 80 px at 50 percent gives 80 * 50 / 100 = 40, a pill; a negative corner becomes 0.
     */
    private float px(float corner, float width, float height, Density density) {
        float minSide = Math.min(width, height);
        float value = percent ? minSide * corner / 100f : density.toPx(corner);
        return Math.max(0f, Math.min(value, minSide / 2f));
    }

    @Override
    public Path createPath(float width, float height, LayoutDirection layoutDirection, Density density) {
        // Every direction other than Rtl is laid out as left-to-right.
        boolean ltr = layoutDirection != LayoutDirection.Rtl;
        float ts = px(topStart, width, height, density);
        float te = px(topEnd, width, height, density);
        float be = px(bottomEnd, width, height, density);
        float bs = px(bottomStart, width, height, density);
        // In right-to-left the start corners sit on the right, so topLeft takes the topEnd radius.
        float topLeft = ltr ? ts : te;
        float topRight = ltr ? te : ts;
        float bottomRight = ltr ? be : bs;
        float bottomLeft = ltr ? bs : be;
        Path path = new Path();
        // Android reads the array as x and y radius pairs for top-left, top-right, bottom-right
        // and bottom-left; equal pairs give circular corners.
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedCornerShape)) {
            return false;
        }
        RoundedCornerShape o = (RoundedCornerShape) other;
        // Floats are compared exactly, and percent must match, so 50 dp and 50 percent are
        // different shapes.
        return o.topStart == topStart && o.topEnd == topEnd && o.bottomEnd == bottomEnd && o.bottomStart == bottomStart && o.percent == percent;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(topStart) * 31 + Float.hashCode(topEnd)) * 31 + Float.hashCode(bottomEnd)) * 31 + Float.hashCode(bottomStart) + (percent ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + topStart + ", " + topEnd + ", " + bottomEnd + ", " + bottomStart + (percent ? "%" : "dp") + ")";
    }
}

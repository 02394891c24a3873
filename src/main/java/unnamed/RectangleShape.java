/*
 * A shape whose path is the full rectangle from the origin to the given size. It does not depend
 * on the layout direction or density.
 */
package unnamed;

import android.graphics.Path;

/**
 * The rectangle filling the whole size.
 */
public final class RectangleShape implements Shape {
    public static final RectangleShape INSTANCE = new RectangleShape();

    private RectangleShape() {
    }

    @Override
    public Path createPath(float width, float height, LayoutDirection layoutDirection, Density density) {
        // A new Path is built on each call, so callers do not share one mutable path.
        Path path = new Path();
        // For a 100 by 40 size, the corners are (0, 0) and (100, 40), wound clockwise.
        path.addRect(0, 0, width, height, Path.Direction.CW);
        return path;
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}

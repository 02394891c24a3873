package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

/**
 * Something that draws itself into a given size: a vector image, a bitmap, a drawable. It may
 * have an intrinsic size (packed like {@link Size}; {@link Size#Unspecified} when it fills any
 * size).
 */
public abstract class Painter {
    public abstract long getIntrinsicSize();

    /**
     * Draws into {@code canvas} over (0, 0, width, height) at {@code alpha} (0..1), through
     * {@code colorFilter} when not null.
     */
    public abstract void draw(Canvas canvas, float width, float height, float alpha, ColorFilter colorFilter, LayoutDirection layoutDirection);
}

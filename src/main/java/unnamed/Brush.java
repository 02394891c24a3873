package unnamed;

import android.graphics.Paint;

/**
 * What fills a shape: a solid colour or a gradient.
 */
public abstract class Brush {
    /** Sets {@code paint} to paint this brush over a {@code width} × {@code height} area. */
    public abstract void applyTo(Paint paint, float width, float height, float alpha);
}

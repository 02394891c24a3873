/*
 * Draws a background: draw fills the given shape with the brush at the stored alpha, then lets the
 * content draw over it; equals compares brush, shape and alpha, while the hash uses only brush and
 * shape.
 */
package unnamed;

/**
 * Fills the bounds with a brush in a shape, behind the content.
 */
public final class BackgroundElement implements DrawElement {
    public final Brush brush;
    public final Shape shape;
    public final float alpha;

    public BackgroundElement(Brush brush, Shape shape, float alpha) {
        this.brush = brush;
        this.shape = shape;
        this.alpha = alpha;
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        // Filling before drawContent keeps the background under the content; swapping the two
        // calls would paint it over the content.
        scope.fillShape(shape, brush, alpha);
        scope.drawContent();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundElement && ((BackgroundElement) other).brush.equals(brush)
                && java.util.Objects.equals(((BackgroundElement) other).shape, shape) && ((BackgroundElement) other).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return brush.hashCode() * 31 + java.util.Objects.hashCode(shape);
    }

    @Override
    public String toString() {
        return "background(" + brush + ", " + shape + ")";
    }
}

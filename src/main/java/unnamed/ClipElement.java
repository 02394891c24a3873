/*
 * Draw element that confines the drawn content to its shape. It saves the canvas, clips, draws the
 * content and then restores, and its equality and hash depend only on the shape.
 */
package unnamed;

/**
 * Clips the content to a shape over the bounds.
 */
public final class ClipElement implements DrawElement {
    public final Shape shape;

    public ClipElement(Shape shape) {
        this.shape = shape;
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        // Restoring to this save count removes the clip afterwards, so anything drawn after this
        // element is not clipped.
        int save = scope.canvas.save();
        scope.clipShape(shape);
        scope.drawContent();
        scope.canvas.restoreToCount(save);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipElement && java.util.Objects.equals(((ClipElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(shape);
    }

    @Override
    public String toString() {
        return "clip(" + shape + ")";
    }
}

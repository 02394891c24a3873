/*
 * Draw element that paints the content first and then strokes the shape's outline with the brush
 * on top of it. equals and hashCode both use width, brush and shape, so two elements built from
 * the same values compare equal.
 */
package unnamed;

/**
 * Strokes the outline of a shape over the content, inside the bounds.
 */
public final class BorderElement implements DrawElement {
    public final float width;
    public final Brush brush;
    public final Shape shape;

    public BorderElement(float width, Brush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        scope.drawContent();
        // A width of 0 is a hairline of exactly one pixel at any density; any other width is
        // converted from dp, e.g. 2 at density 1.5 gives 3 px.
        float strokePx = width == 0f ? 1f : scope.toPx(width);
        scope.strokeShape(shape, brush, strokePx);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderElement && ((BorderElement) other).width == width && ((BorderElement) other).brush.equals(brush)
                && java.util.Objects.equals(((BorderElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + brush.hashCode()) * 31 + java.util.Objects.hashCode(shape);
    }
}

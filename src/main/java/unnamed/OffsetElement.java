/*
 * Measures the content with the incoming constraints unchanged, reports its size as its own, and
 * places it shifted by the dp offset rounded to pixels.
 */
package unnamed;

/**
 * Moves the content by (x, y) dp without changing its size; x follows the layout direction.
 */
public final class OffsetElement implements LayoutElement {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        final Placeable placeable = measurable.measure(constraints);
        // Both offsets are rounded here, in measure, and the placement block only reuses the
        // captured pixel values.
        final int xPx = scope.roundToPx(x);
        final int yPx = scope.roundToPx(y);
        // The element takes the child's exact size, so the offset moves only where the content is
        // placed and can push it outside the element's bounds.
        return scope.layout(placeable.getWidth(), placeable.getHeight(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, xPx, yPx);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetElement && ((OffsetElement) other).x == x && ((OffsetElement) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}

/*
 * Measures its one child at a fixed share of the incoming maximum width, height or both, then
 * sizes the layout to the child and places it at the top-left corner. direction is a bit set in
 * which WIDTH and HEIGHT are single bits and BOTH has both, so measure tests each axis with a
 * mask. An axis whose maximum is Constraints.Infinity keeps the incoming constraints.
 */
package unnamed;

/**
 * Fills a fraction of the incoming maximum width, height or both (when bounded).
 */
public final class FillElement implements LayoutElement {
    public static final int WIDTH = 1;
    public static final int HEIGHT = 2;
    public static final int BOTH = 3;

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minW = Constraints.getMinWidth(constraints);
        int maxW = Constraints.getMaxWidth(constraints);
        int minH = Constraints.getMinHeight(constraints);
        int maxH = Constraints.getMaxHeight(constraints);
        // Worked example: minW 0, maxW 400 and fraction 0.25 give round(100.0) = 100, so the
        // minimum and maximum width both become 100. The clamp keeps the result inside [minW,
        // maxW] when fraction is above 1 or the rounded value falls below minW.
        if ((direction & WIDTH) != 0 && maxW != Constraints.Infinity) {
            int width = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
            minW = width;
            maxW = width;
        }
        if ((direction & HEIGHT) != 0 && maxH != Constraints.Infinity) {
            int height = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
            minH = height;
            maxH = height;
        }
        final Placeable placeable = measurable.measure(Constraints.create(minW, maxW, minH, maxH));
        return scope.layout(placeable.getWidth(), placeable.getHeight(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).direction == direction && ((FillElement) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        return "fill(" + direction + ", " + fraction + ")";
    }
}

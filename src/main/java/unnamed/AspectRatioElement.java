/*
 * Sizes its single child to a fixed width-to-height ratio and places it at the top-left corner.
 * measure works out a size from the incoming constraints, then measures the child with exactly
 * that size.
 */
package unnamed;

/**
 * aspectRatio(ratio): the element takes the incoming width (the largest bounded one) and a height of
 * width / ratio, within the constraints; with an unbounded width it starts from the height.
 */
public final class AspectRatioElement implements LayoutElement {
    public final float ratio;

    public AspectRatioElement(float ratio) {
        // Written as !(ratio > 0f) so that NaN is rejected along with zero and negatives. Only
        // positive ratios can exist, which keeps == and Float.hashCode consistent.
        if (!(ratio > 0f)) {
            Checks.illegalArgument("aspectRatio " + ratio + " must be > 0");
        }
        this.ratio = ratio;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int maxW = Constraints.getMaxWidth(constraints);
        int maxH = Constraints.getMaxHeight(constraints);
        int width;
        int height;
        if (maxW != Constraints.Infinity) {
            width = maxW;
            height = Math.round(width / ratio);
            // Example: maxW 1920, maxH 1000 and ratio 16/9 give height round(1920 / 1.778) = 1080.
            // That is too tall, so height becomes 1000 and width round(1000 × 1.778) = 1778.
            if (maxH != Constraints.Infinity && height > maxH) {
                height = maxH;
                width = Math.round(height * ratio);
            }
        } else if (maxH != Constraints.Infinity) {
            height = maxH;
            width = Math.round(height * ratio);
        } else {
            width = Constraints.getMinWidth(constraints);
            height = Math.round(width / ratio);
        }
        // Raising the size to the minimums can break the ratio. When both maxima are unbounded and
        // the minimum width is 0, width and height start at 0 and only the minimums lift them.
        width = Math.max(width, Constraints.getMinWidth(constraints));
        height = Math.max(height, Constraints.getMinHeight(constraints));
        final Placeable placeable = measurable.measure(Constraints.create(width, width, height, height));
        return scope.layout(placeable.getWidth(), placeable.getHeight(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AspectRatioElement && ((AspectRatioElement) other).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(ratio);
    }
}

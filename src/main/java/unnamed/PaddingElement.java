/*
 * Shrinks the incoming constraints by the padding, measures the content in what remains, and
 * reports the content size plus padding, kept within the original bounds. The content is placed at
 * the start and top padding. The intrinsic queries add the same pixel padding to the child's
 * intrinsics, and equality and hashing cover all four sides.
 */
package unnamed;

/**
 * Space in dp around the content; start and end follow the layout direction.
 */
public final class PaddingElement implements LayoutElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        // Negative sides are rejected here, so the constraint offsets in measure only take space
        // away.
        if (start < 0 || top < 0 || end < 0 || bottom < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        final int startPx = scope.roundToPx(start);
        final int topPx = scope.roundToPx(top);
        // For example, start and end of 8 dp at density 2 give 32 px, so a child 100 px wide
        // yields a width of 132 before constraining.
        int horizontal = startPx + scope.roundToPx(end);
        int vertical = topPx + scope.roundToPx(bottom);
        final Placeable placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        // Constraining again keeps the reported size within the incoming constraints even when the
        // padding alone exceeds them.
        int width = Constraints.constrainWidth(constraints, placeable.getWidth() + horizontal);
        int height = Constraints.constrainHeight(constraints, placeable.getHeight() + vertical);
        return scope.layout(width, height, placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, startPx, topPx);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public int minIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        // Each side is rounded separately, the same way measure rounds it.
        return measurable.minIntrinsicWidth(height) + scope.roundToPx(start) + scope.roundToPx(end);
    }

    @Override
    public int maxIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height) + scope.roundToPx(start) + scope.roundToPx(end);
    }

    @Override
    public int minIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width) + scope.roundToPx(top) + scope.roundToPx(bottom);
    }

    @Override
    public int maxIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width) + scope.roundToPx(top) + scope.roundToPx(bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement o = (PaddingElement) other;
        return o.start == start && o.top == top && o.end == end && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}

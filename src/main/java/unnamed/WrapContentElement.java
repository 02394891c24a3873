/*
 * A layout modifier that loosens the incoming constraints on the chosen axes and measures the
 * child with them. It then clamps the child's size back into the incoming constraints and places
 * the child in that box at the offset the alignment computes.
 */
package unnamed;

/**
 * Lets the content take its own size (below the incoming minimum, or beyond the maximum when
 * unbounded) and aligns it in the space the incoming constraints require.
 */
public final class WrapContentElement implements LayoutElement {
    /**
     * A bit mask of FillElement.WIDTH and FillElement.HEIGHT that names the axes to wrap.
     */
    public final int direction;
    public final boolean unbounded;
    public final Alignment alignment;

    public WrapContentElement(int direction, boolean unbounded, Alignment alignment) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        boolean wrapWidth = (direction & FillElement.WIDTH) != 0;
        boolean wrapHeight = (direction & FillElement.HEIGHT) != 0;
        // Take width with min 100 and max 300: wrapped allows 0..300, or 0..Infinity when
        // unbounded. A child 50 wide then gets a box 100 wide, and a child 400 wide (unbounded)
        // gets a box 300 wide that it overflows.
        long wrapped = Constraints.create(wrapWidth ? 0 : Constraints.getMinWidth(constraints),
                wrapWidth && unbounded ? Constraints.Infinity : Constraints.getMaxWidth(constraints),
                wrapHeight ? 0 : Constraints.getMinHeight(constraints),
                wrapHeight && unbounded ? Constraints.Infinity : Constraints.getMaxHeight(constraints));
        final Placeable placeable = measurable.measure(wrapped);
        final int width = Constraints.constrainWidth(constraints, placeable.getWidth());
        final int height = Constraints.constrainHeight(constraints, placeable.getHeight());
        final LayoutDirection direction = scope.getLayoutDirection();
        return scope.layout(width, height, placement -> {
            // The sizes go to align packed, with width in the high 32 bits and height in the low
            // 32. The mask keeps height from sign-extending into the width half.
            long offset = alignment.align(((long) placeable.getWidth() << 32) | (placeable.getHeight() & 0xffffffffL),
                    ((long) width << 32) | (height & 0xffffffffL), direction);
            ((Placeable.PlacementScope) placement).place(placeable, (int) (offset >> 32), (int) offset);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrapContentElement && ((WrapContentElement) other).direction == direction
                && ((WrapContentElement) other).unbounded == unbounded && ((WrapContentElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return (direction * 31 + (unbounded ? 1 : 0)) * 31 + alignment.hashCode();
    }
}

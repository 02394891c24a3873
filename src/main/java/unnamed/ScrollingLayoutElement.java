/*
 * Measures the child with no limit on the scroll axis and reports the viewport and scroll range to
 * the ScrollState. It then places the child shifted back by the current scroll value. setBounds
 * runs during measure, so the range is known before placement reads the value. draw clips to the
 * node's bounds, so content scrolled out of view is hidden. equals and hashCode compare the state
 * by identity plus the axis. This matches how ScrollResponderElement finds this element through
 * the same state.
 */
package unnamed;

/**
 * The layout half of verticalScroll / horizontalScroll: measures the content without a bound on
 * the scrolling axis, takes the size the constraints allow, places the content moved back by the
 * scroll position and clips it to its bounds.
 */
public final class ScrollingLayoutElement implements LayoutElement, DrawElement {
    public final ScrollState state;
    public final boolean vertical;

    public ScrollingLayoutElement(ScrollState state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The cross axis keeps the incoming limits, while the scroll axis runs from 0 to Infinity,
        // so the child takes its full content length.
        long childConstraints = vertical
                ? Constraints.create(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), 0, Constraints.Infinity)
                : Constraints.create(0, Constraints.Infinity, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints));
        final Placeable placeable = measurable.measure(childConstraints);
        int width = Constraints.constrainWidth(constraints, placeable.getWidth());
        int height = Constraints.constrainHeight(constraints, placeable.getHeight());
        int viewport = vertical ? height : width;
        int content = vertical ? placeable.getHeight() : placeable.getWidth();
        // The range is content minus viewport: content of 1500 px in an 800 px viewport gives a
        // maximum of 700. Shorter content gives a negative value, which setBounds turns into 0.
        state.setBounds(viewport, content - viewport);
        return scope.layout(width, height, placement -> {
            // The value is clamped again into [0, max] here. The child is placed at the negative
            // offset, so a position of 200 shows the content from its 200th pixel at the start
            // edge.
            int offset = Math.max(0, Math.min(state.getMaxValue(), state.getValue()));
            ((Placeable.PlacementScope) placement).place(placeable, vertical ? 0 : -offset, vertical ? -offset : 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public int minIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        // For a horizontal scroller, the width limit is lifted, because the child is measured
        // without a width bound there.
        return measurable.minIntrinsicHeight(vertical ? width : Constraints.Infinity);
    }

    @Override
    public int maxIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(vertical ? width : Constraints.Infinity);
    }

    @Override
    public void draw(CanvasDrawScope scope) {
        // Clipping to the node's own size keeps content moved outside the viewport from drawing
        // over its neighbours.
        scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
        scope.drawContent();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollingLayoutElement && ((ScrollingLayoutElement) other).state == state
                && ((ScrollingLayoutElement) other).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + (vertical ? 1 : 0);
    }

    @Override
    public String toString() {
        return vertical ? "verticalScroll" : "horizontalScroll";
    }
}

/*
 * Box measure policy in two passes. The first pass measures every ordinary child and grows the box
 * to the largest of them. The second pass measures the matchParentSize children with the box's
 * final size. The placement block then places each child by its own alignment or the box's. The
 * placeables array is shared by both passes and the placement block, indexed like measurables.
 */
package unnamed;

import java.util.List;

/**
 * Measure policy of boxes: every child is measured within the box's constraints (minimums dropped
 * unless propagated), the box takes the largest child's size, children sized to the box
 * (matchParentSize) are measured last, and each child is placed by its alignment.
 */
public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, final List<Measurable> measurables, long constraints) {
        final int count = measurables.size();
        // With no children the box takes its minimum constraints and places nothing.
        if (count == 0) {
            return scope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), placement -> kotlin.Unit.INSTANCE);
        }
        // Unless minimums are propagated, children get the constraints with minimums dropped to
        // zero, so a child can be smaller than the box.
        long childConstraints = propagateMinConstraints ? constraints : Constraints.loosen(constraints);
        final Placeable[] placeables = new Placeable[count];
        boolean anyMatchParent = false;
        // The box starts at its minimum size and grows to the widest and tallest child; e.g. with
        // min 0 and children of 100x40 and 60x80, the box is 100x80.
        int boxWidth = Constraints.getMinWidth(constraints);
        int boxHeight = Constraints.getMinHeight(constraints);
        for (int i = 0; i < count; i++) {
            Object data = measurables.get(i).getParentData();
            // matchParentSize children are skipped in this pass and leave a null slot, since their
            // size depends on the box's final size.
            if (data instanceof BoxChildData && ((BoxChildData) data).matchParentSize) {
                anyMatchParent = true;
                continue;
            }
            Placeable p = measurables.get(i).measure(childConstraints);
            placeables[i] = p;
            boxWidth = Math.max(boxWidth, p.getWidth());
            boxHeight = Math.max(boxHeight, p.getHeight());
        }
        if (anyMatchParent) {
            // The second pass pins each dimension to the box's size; if a dimension is Infinity,
            // its minimum becomes 0 instead.
            long matchConstraints = Constraints.create(boxWidth != Constraints.Infinity ? boxWidth : 0, boxWidth,
                    boxHeight != Constraints.Infinity ? boxHeight : 0, boxHeight);
            for (int i = 0; i < count; i++) {
                if (placeables[i] == null) {
                    placeables[i] = measurables.get(i).measure(matchConstraints);
                }
            }
        }
        final int width = boxWidth;
        final int height = boxHeight;
        final LayoutDirection direction = scope.getLayoutDirection();
        return scope.layout(width, height, placementArg -> {
            Placeable.PlacementScope placement = (Placeable.PlacementScope) placementArg;
            for (int i = 0; i < count; i++) {
                Placeable p = placeables[i];
                Object data = measurables.get(i).getParentData();
                // A child's own BoxChildData alignment takes priority over the box's alignment.
                Alignment childAlignment = data instanceof BoxChildData ? ((BoxChildData) data).alignment : alignment;
                // Sizes are packed with width in the high 32 bits and height in the low 32 bits.
                // The offset comes back packed the same way, x high and y low, which the place
                // call unpacks.
                long offset = childAlignment.align(((long) p.getWidth() << 32) | (p.getHeight() & 0xffffffffL),
                        ((long) width << 32) | (height & 0xffffffffL), direction);
                placement.place(p, (int) (offset >> 32), (int) offset);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment.equals(alignment)
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + (propagateMinConstraints ? 1 : 0);
    }
}

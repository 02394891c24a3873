/*
 * Applies preferred minimum and maximum sizes in dp to one child and lays the child out at its own
 * measured size. The dp bounds are rounded to pixels and clamped. Then either they are fitted
 * inside the incoming constraints, or each specified side replaces the incoming one while
 * unspecified sides keep the incoming bounds. Intrinsic sizes are answered by the element itself
 * only for a side fixed to one value; otherwise the child is asked.
 */
package unnamed;

/**
 * Sets preferred bounds in dp; NaN leaves a bound as the incoming constraints give it. With
 * {@link #enforceIncoming} the incoming constraints win over the preferred ones.
 */
public final class SizeElement implements LayoutElement {
    /**
     * All four bounds are in dp, and a NaN bound means unspecified.
     */
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    private static boolean specified(float dp) {
        return !Float.isNaN(dp);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // A negative rounded bound becomes 0, and an unspecified maximum becomes
        // Constraints.Infinity, so that side has no upper limit.
        int targetMaxW = specified(maxWidth) ? Math.max(0, scope.roundToPx(maxWidth)) : Constraints.Infinity;
        int targetMaxH = specified(maxHeight) ? Math.max(0, scope.roundToPx(maxHeight)) : Constraints.Infinity;
        // A minimum is capped by the target maximum so that min never exceeds max. For example,
        // minWidth 100dp and maxWidth 40dp at 2 pixels per dp give targetMaxW 80 and targetMinW
        // 80.
        int targetMinW = specified(minWidth) ? Math.max(0, Math.min(scope.roundToPx(minWidth), targetMaxW)) : 0;
        int targetMinH = specified(minHeight) ? Math.max(0, Math.min(scope.roundToPx(minHeight), targetMaxH)) : 0;
        // A minimum that equals the Infinity marker cannot act as a lower bound, so it falls back
        // to 0.
        if (targetMinW == Constraints.Infinity) {
            targetMinW = 0;
        }
        if (targetMinH == Constraints.Infinity) {
            targetMinH = 0;
        }
        long wrapped;
        if (enforceIncoming) {
            // The target range is passed through Constraints.constrain against the incoming
            // constraints.
            wrapped = Constraints.constrain(constraints, Constraints.create(targetMinW, targetMaxW, targetMinH, targetMaxH));
        } else {
            // Specified sides use the target bounds alone and ignore the incoming ones. An
            // unspecified side takes the incoming bound, pulled toward the opposite target bound.
            // For example, with minWidth NaN, a target max of 80px and an incoming min of 100px,
            // minW becomes 80.
            int minW = specified(minWidth) ? targetMinW : Math.min(Constraints.getMinWidth(constraints), targetMaxW);
            int maxW = specified(maxWidth) ? targetMaxW : Math.max(Constraints.getMaxWidth(constraints), targetMinW);
            int minH = specified(minHeight) ? targetMinH : Math.min(Constraints.getMinHeight(constraints), targetMaxH);
            int maxH = specified(maxHeight) ? targetMaxH : Math.max(Constraints.getMaxHeight(constraints), targetMinH);
            // Math.max keeps each maximum at least its minimum, so create always receives an
            // ordered range.
            wrapped = Constraints.create(minW, Math.max(minW, maxW), minH, Math.max(minH, maxH));
        }
        final Placeable placeable = measurable.measure(wrapped);
        // The reported size is the child's own, which in the non-enforcing case may fall outside
        // the incoming constraints. The child sits at the origin.
        return scope.layout(placeable.getWidth(), placeable.getHeight(), placement -> {
            ((Placeable.PlacementScope) placement).placeRelative(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public int minIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        // The element answers for itself only when both width bounds are set and equal. Otherwise
        // the child's intrinsic width for the given height is used.
        return specified(minWidth) && specified(maxWidth) && minWidth == maxWidth ? scope.roundToPx(minWidth) : measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(MeasureScope scope, Measurable measurable, int height) {
        return specified(minWidth) && specified(maxWidth) && minWidth == maxWidth ? scope.roundToPx(minWidth) : measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        // Height intrinsics follow the same rule: a fixed height is rounded to pixels, anything
        // else is delegated to the child.
        return specified(minHeight) && specified(maxHeight) && minHeight == maxHeight ? scope.roundToPx(minHeight) : measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(MeasureScope scope, Measurable measurable, int width) {
        return specified(minHeight) && specified(maxHeight) && minHeight == maxHeight ? scope.roundToPx(minHeight) : measurable.maxIntrinsicHeight(width);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement o = (SizeElement) other;
        // Float.compare makes two NaN bounds compare equal, which == would not, so two elements
        // that leave the same sides unspecified are equal.
        return Float.compare(o.minWidth, minWidth) == 0 && Float.compare(o.minHeight, minHeight) == 0 && Float.compare(o.maxWidth, maxWidth) == 0
                && Float.compare(o.maxHeight, maxHeight) == 0 && o.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        // The hash mixes all four bounds with factor 31, then doubles and adds 1 when
        // enforceIncoming is set. Float.hashCode gives every NaN the same hash, which matches
        // equals.
        return (((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(maxHeight)) * 2 + (enforceIncoming ? 1 : 0);
    }

    @Override
    public String toString() {
        return "size(" + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight + ")";
    }
}

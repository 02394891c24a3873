package unnamed;

/**
 * The result of measuring a {@link Measurable}: its size, and where its parent places it.
 */
public abstract class Placeable {
    /** Size as measured, kept within the measuring constraints. */
    protected int width;
    protected int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMeasuredWidth() {
        return width;
    }

    public int getMeasuredHeight() {
        return height;
    }

    /** Places this at (x, y) in its parent's content coordinates. */
    protected abstract void placeAt(int x, int y);

    /** Where a child is placed from inside a {@link MeasureResult}'s placement. */
    public static class PlacementScope {
        /** Set while a scrolled child is placed (its placement moves with the scroll, not with the layout). */
        public boolean reversed;

        /** placeRelativeWithLayer under the scroll layouts' spelling. */
        public static void placeDirectionalWithLayer(PlacementScope scope, Placeable placeable, int x, int y) {
            scope.placeRelativeWithLayer(placeable, x, y);
        }

        /** place under the offset layouts' spelling. */
        public static void placeAtXY(PlacementScope scope, Placeable placeable, int x, int y) {
            scope.place(placeable, x, y);
        }

        /** placeWithLayer under the offset layouts' spelling (layer block and default mask unused). */
        public static void placeAtXYWithLayer(PlacementScope scope, Placeable placeable, int x, int y, Object layerBlock, int mask) {
            scope.placeWithLayer(placeable, x, y);
        }

        /** dp to whole pixels at the density the placement is laid out at. */
        public int toPx(float dp) {
            return Math.round(dp * density);
        }

        /** The density of the measure scope this placement comes from. */
        public float density = 1f;

        /** placeRelative under the scroll layouts' spelling. */
        public static void placeDirectional(PlacementScope scope, Placeable placeable, int x, int y) {
            scope.placeRelative(placeable, x, y);
        }

        private final int parentWidth;
        private final LayoutDirection layoutDirection;

        public PlacementScope(int parentWidth, LayoutDirection layoutDirection) {
            this.parentWidth = parentWidth;
            this.layoutDirection = layoutDirection;
        }

        public int getParentWidth() {
            return parentWidth;
        }

        public LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }

        public void place(Placeable placeable, int x, int y) {
            placeable.placeAt(x, y);
        }

        /** Offsets are packed as (x << 32) | y. */
        public void place(Placeable placeable, long offset) {
            placeable.placeAt((int) (offset >> 32), (int) offset);
        }

        /** Places from the start edge: mirrored in a right-to-left layout. */
        public void placeRelative(Placeable placeable, int x, int y) {
            if (layoutDirection == LayoutDirection.Rtl) {
                placeable.placeAt(parentWidth - placeable.getWidth() - x, y);
            } else {
                placeable.placeAt(x, y);
            }
        }

        public void placeRelative(Placeable placeable, long offset) {
            placeRelative(placeable, (int) (offset >> 32), (int) offset);
        }

        public void placeWithLayer(Placeable placeable, int x, int y) {
            place(placeable, x, y);
        }

        public void placeRelativeWithLayer(Placeable placeable, int x, int y) {
            placeRelative(placeable, x, y);
        }
    }
}

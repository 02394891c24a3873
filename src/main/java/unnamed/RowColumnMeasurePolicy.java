/*
 * Lays out children along one axis for both rows and columns, with horizontal choosing which axis
 * is main. The helpers mainMin, crossMax, childConstraints, mainSize and crossSize turn main and
 * cross into width and height, so measure is written once for both cases. Measure fills a shared
 * placeables array in two passes, first for unweighted and then for weighted children, lets the
 * arrangement fill positions, and returns a layout whose lambda places each child later. The
 * intrinsic methods add sizes along the main axis and take the largest size across it.
 */
package unnamed;

import java.util.List;

/**
 * Measure policy of rows and columns: children without weight are measured first, the space they
 * leave is shared among weighted children, then the arrangement places them along the main axis
 * and each is aligned across it.
 */
public final class RowColumnMeasurePolicy implements MeasurePolicy {
    public final boolean horizontal;
    public final Object arrangement;
    public final Object crossAlignment;

    public RowColumnMeasurePolicy(boolean horizontal, Object arrangement, Object crossAlignment) {
        this.horizontal = horizontal;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
    }

    /**
     * A row when the alignment is a {@link VerticalAlignment}, a column when it is a
     * {@link HorizontalAlignment}; otherwise {@code defaultHorizontal} decides. A top or bottom
     * arrangement, which only a column has, makes a column whatever the alignment.
     */
    public static RowColumnMeasurePolicy of(Object arrangement, Object alignment, boolean defaultHorizontal) {
        // Example: of(Arrangements.Top, some VerticalAlignment, true) builds a column, because the
        // top arrangement is checked first.
        boolean vertical = arrangement == Arrangements.Top || arrangement == Arrangements.Bottom;
        boolean horizontal = !vertical && (alignment instanceof VerticalAlignment || !(alignment instanceof HorizontalAlignment) && defaultHorizontal);
        return new RowColumnMeasurePolicy(horizontal, arrangement, alignment);
    }

    /**
     * The gap in dp comes from whichever arrangement type is present, and is 0 when there is none;
     * measure and sumMain convert it to pixels.
     */
    private float spacing() {
        if (arrangement instanceof HorizontalArrangement) {
            return ((HorizontalArrangement) arrangement).getSpacing();
        }
        if (arrangement instanceof VerticalArrangement) {
            return ((VerticalArrangement) arrangement).getSpacing();
        }
        return 0f;
    }

    private int mainMin(long c) {
        return horizontal ? Constraints.getMinWidth(c) : Constraints.getMinHeight(c);
    }

    private int mainMax(long c) {
        return horizontal ? Constraints.getMaxWidth(c) : Constraints.getMaxHeight(c);
    }

    private int crossMin(long c) {
        return horizontal ? Constraints.getMinHeight(c) : Constraints.getMinWidth(c);
    }

    private int crossMax(long c) {
        return horizontal ? Constraints.getMaxHeight(c) : Constraints.getMaxWidth(c);
    }

    /**
     * Arguments come in main and cross order and are swapped into width and height order for a
     * column.
     */
    private long childConstraints(int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal ? Constraints.create(mainMin, mainMax, crossMin, crossMax) : Constraints.create(crossMin, crossMax, mainMin, mainMax);
    }

    private int mainSize(Placeable p) {
        return horizontal ? p.getWidth() : p.getHeight();
    }

    private int crossSize(Placeable p) {
        return horizontal ? p.getHeight() : p.getWidth();
    }

    /**
     * Parent data may be the wrapper or a bare weight; null means the child has no weight.
     */
    private static RowColumnParentData weightOf(Object parentData) {
        if (parentData instanceof RowColumnChildData) {
            return ((RowColumnChildData) parentData).weight;
        }
        return parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
    }

    private static Object crossAlignmentOf(Object parentData) {
        return parentData instanceof RowColumnChildData ? ((RowColumnChildData) parentData).crossAxisAlignment : null;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
        final int count = measurables.size();
        final Placeable[] placeables = new Placeable[count];
        int mainMax = mainMax(constraints);
        int crossMax = crossMax(constraints);
        int spacePx = scope.roundToPx(spacing());
        // Kept as a long so that large gaps cannot overflow; 3 children with 8 px spacing give 16.
        long totalSpacing = count > 1 ? (long) spacePx * (count - 1) : 0;
        float totalWeight = 0f;
        int weightedCount = 0;
        long fixedSpace = 0;
        int crossSize = 0;
        for (int i = 0; i < count; i++) {
            RowColumnParentData data = weightOf(measurables.get(i).getParentData());
            // A weight of 0 or less counts as no weight. Weighted children are skipped here and
            // left null in placeables, which is how the second pass finds them.
            if (data != null && data.weight > 0f) {
                totalWeight += data.weight;
                weightedCount++;
                continue;
            }
            // Each unweighted child gets what earlier unweighted children and all the gaps leave.
            // Example: max 300, spacing 16 between 2 children, a first child of 100 leaves 184 for
            // the next.
            int remaining = mainMax == Constraints.Infinity ? Constraints.Infinity : (int) Math.max(0, mainMax - fixedSpace - totalSpacing);
            Placeable p = measurables.get(i).measure(childConstraints(0, remaining, 0, crossMax));
            placeables[i] = p;
            fixedSpace += mainSize(p);
            crossSize = Math.max(crossSize, crossSize(p));
        }
        long weightedSpace = 0;
        if (weightedCount > 0) {
            // On an unbounded main axis the weighted children share nothing and are measured with
            // a maximum of 0.
            long available = mainMax == Constraints.Infinity ? 0 : Math.max(0, mainMax - fixedSpace - totalSpacing);
            long remainder = available;
            for (int i = 0; i < count; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                RowColumnParentData data = weightOf(measurables.get(i).getParentData());
                // The share is proportional to the weight, and the last weighted child takes
                // whatever remains so that rounding neither loses nor adds pixels. Example: 100 px
                // across weights 1, 1, 1 gives 33, 33, then 34.
                int share = Math.round(available * data.weight / totalWeight);
                if (--weightedCount == 0) {
                    share = (int) remainder;
                }
                share = (int) Math.max(0, Math.min(share, remainder));
                remainder -= share;
                // With fill the child's minimum equals its share, so it is exactly that size;
                // without fill it may end up smaller.
                Placeable p = measurables.get(i).measure(childConstraints(data.fill ? share : 0, share, 0, crossMax));
                placeables[i] = p;
                weightedSpace += mainSize(p);
                crossSize = Math.max(crossSize, crossSize(p));
            }
        }
        long used = fixedSpace + weightedSpace + totalSpacing;
        int mainLayoutSize;
        // With weights on a bounded axis the layout takes the full maximum. Otherwise it is the
        // used space raised to the minimum, then capped at the maximum or at the minimum when that
        // is larger; used 120 with min 0 and max 300 gives 120.
        if (totalWeight > 0f && mainMax != Constraints.Infinity) {
            mainLayoutSize = mainMax;
        } else {
            mainLayoutSize = (int) Math.max(used, mainMin(constraints));
            if (mainMax != Constraints.Infinity) {
                mainLayoutSize = Math.min(mainLayoutSize, Math.max(mainMax, mainMin(constraints)));
            }
        }
        // The height of a row (width of a column) is that of its tallest (widest) child, raised to
        // the incoming minimum.
        final int crossLayoutSize = Math.max(crossSize, crossMin(constraints));
        // Both passes together fill every slot in placeables, so none is null here.
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = mainSize(placeables[i]);
        }
        final int[] positions = new int[count];
        final LayoutDirection direction = scope.getLayoutDirection();
        // A row passes the layout direction so that the arrangement can mirror positions in
        // right-to-left; without an arrangement, children are packed from the start.
        if (horizontal) {
            if (arrangement instanceof HorizontalArrangement) {
                ((HorizontalArrangement) arrangement).arrange(scope, mainLayoutSize, sizes, direction, positions);
            } else if (arrangement instanceof VerticalArrangement) {
                ((VerticalArrangement) arrangement).arrange(scope, mainLayoutSize, sizes, positions);
            } else {
                Arrangements.arrangeStart(sizes, positions, direction == LayoutDirection.Rtl);
            }
        } else {
            // A column's axis has no direction, so a horizontal arrangement is always given Ltr
            // here.
            if (arrangement instanceof VerticalArrangement) {
                ((VerticalArrangement) arrangement).arrange(scope, mainLayoutSize, sizes, positions);
            } else if (arrangement instanceof HorizontalArrangement) {
                ((HorizontalArrangement) arrangement).arrange(scope, mainLayoutSize, sizes, LayoutDirection.Ltr, positions);
            } else {
                Arrangements.arrangeStart(sizes, positions, false);
            }
        }
        final int width = horizontal ? mainLayoutSize : crossLayoutSize;
        final int height = horizontal ? crossLayoutSize : mainLayoutSize;
        // The lambda runs at placement time and uses placeables, positions and crossLayoutSize as
        // they were left by measure.
        return scope.layout(width, height, placementArg -> {
            Placeable.PlacementScope placement = (Placeable.PlacementScope) placementArg;
            for (int i = 0; i < count; i++) {
                Placeable p = placeables[i];
                Object own = crossAlignmentOf(measurables.get(i).getParentData());
                // A child's own cross alignment overrides the policy's alignment.
                Object alignment = own != null ? own : crossAlignment;
                // The free space is the layout's cross size minus the child's, and the alignment
                // picks an offset within it.
                int cross = crossOffset(alignment, crossLayoutSize - crossSize(p), direction);
                if (horizontal) {
                    placement.place(p, positions[i], cross);
                } else {
                    placement.place(p, cross, positions[i]);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * A horizontal alignment follows the layout direction only in a column; in a row it gets Ltr.
     * An alignment of any other type puts the child at offset 0.
     */
    private int crossOffset(Object alignment, int free, LayoutDirection direction) {
        if (alignment instanceof VerticalAlignment) {
            return ((VerticalAlignment) alignment).align(0, free);
        }
        if (alignment instanceof HorizontalAlignment) {
            return ((HorizontalAlignment) alignment).align(0, free, horizontal ? LayoutDirection.Ltr : direction);
        }
        return 0;
    }

    @Override
    public int minIntrinsicWidth(MeasureScope scope, List<Measurable> measurables, int height) {
        return horizontal ? sumMain(scope, measurables, height, true) : maxCross(measurables, height, true);
    }

    @Override
    public int maxIntrinsicWidth(MeasureScope scope, List<Measurable> measurables, int height) {
        return horizontal ? sumMain(scope, measurables, height, false) : maxCross(measurables, height, false);
    }

    @Override
    public int minIntrinsicHeight(MeasureScope scope, List<Measurable> measurables, int width) {
        return horizontal ? maxCross(measurables, width, true) : sumMain(scope, measurables, width, true);
    }

    @Override
    public int maxIntrinsicHeight(MeasureScope scope, List<Measurable> measurables, int width) {
        return horizontal ? maxCross(measurables, width, false) : sumMain(scope, measurables, width, false);
    }

    /**
     * Adds the gaps and every child's main-axis intrinsic, ignoring weights, capped at Infinity.
     * Example: three children of 50 with 8 px spacing give 166.
     */
    private int sumMain(MeasureScope scope, List<Measurable> measurables, int crossSize, boolean min) {
        long sum = (long) scope.roundToPx(spacing()) * Math.max(0, measurables.size() - 1);
        for (Measurable m : measurables) {
            sum += horizontal ? (min ? m.minIntrinsicWidth(crossSize) : m.maxIntrinsicWidth(crossSize))
                    : (min ? m.minIntrinsicHeight(crossSize) : m.maxIntrinsicHeight(crossSize));
        }
        return (int) Math.min(sum, Constraints.Infinity);
    }

    /**
     * Gives each child the same main size and keeps the largest cross intrinsic; an empty list
     * gives 0.
     */
    private int maxCross(List<Measurable> measurables, int mainSize, boolean min) {
        int max = 0;
        for (Measurable m : measurables) {
            max = Math.max(max, horizontal ? (min ? m.minIntrinsicHeight(mainSize) : m.maxIntrinsicHeight(mainSize))
                    : (min ? m.minIntrinsicWidth(mainSize) : m.maxIntrinsicWidth(mainSize)));
        }
        return max;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RowColumnMeasurePolicy)) {
            return false;
        }
        RowColumnMeasurePolicy o = (RowColumnMeasurePolicy) other;
        // Arrangement and alignment are compared with their own equals, so equal policies can be
        // reused.
        return o.horizontal == horizontal && java.util.Objects.equals(o.arrangement, arrangement) && java.util.Objects.equals(o.crossAlignment, crossAlignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(horizontal, arrangement, crossAlignment);
    }

    @Override
    public String toString() {
        return (horizontal ? "RowMeasurePolicy(" : "ColumnMeasurePolicy(") + arrangement + ", " + crossAlignment + ")";
    }
}

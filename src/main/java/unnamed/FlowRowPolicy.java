/*
 * Measures every child against the full maximum width and height with zero minimums. It records
 * each child's top-left corner in a list parallel to the placeables and places them all afterwards
 * in the layout block. The layout is as wide as the widest line and as tall as the last line's
 * bottom, each passed through the incoming constraints. When no child is placed, the height is 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowRow's measure policy: children are laid out left to right and wrap onto a new line when the
 * next one doesn't fit the width (or a line holds {@code maxItemsInEachRow} children); lines are
 * stacked with the vertical spacing, at most {@code maxLines} of them (0 = no limit).
 */
public final class FlowRowPolicy implements MeasurePolicy {
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final int maxItemsInEachRow;
    public final int maxLines;

    public FlowRowPolicy(float horizontalSpacing, float verticalSpacing, int maxItemsInEachRow, int maxLines) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
        int maxWidth = Constraints.getMaxWidth(constraints);
        int hGap = scope.roundToPx(horizontalSpacing);
        int vGap = scope.roundToPx(verticalSpacing);
        long childConstraints = Constraints.create(0, maxWidth, 0, Constraints.getMaxHeight(constraints));
        final List<Placeable> placeables = new ArrayList<>();
        final List<int[]> positions = new ArrayList<>();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int lineCount = 0;
        int inLine = 0;
        int width = 0;
        for (Measurable measurable : measurables) {
            Placeable placeable = measurable.measure(childConstraints);
            // A maxItemsInEachRow of 0 or less turns off the item limit. The first child of a line
            // never wraps, even when it is wider than maxWidth.
            boolean full = maxItemsInEachRow > 0 && inLine >= maxItemsInEachRow;
            // Worked example: with maxWidth 100, hGap 8 and widths 40, 40, 40, the second child
            // goes at x 48 and the line ends at 88. The third needs 88 + 8 + 40 = 136 > 100, so it
            // starts a new line at x 0.
            if (inLine > 0 && (full || x + hGap + placeable.getWidth() > maxWidth)) {
                // lineCount counts the lines above the current one, so with maxLines 2 the second
                // wrap ends the loop. This already measured child and every later one are left out
                // of the layout.
                if (maxLines > 0 && lineCount + 1 >= maxLines) {
                    break;
                }
                y += lineHeight + vGap;
                x = 0;
                lineHeight = 0;
                inLine = 0;
                lineCount++;
            }
            if (inLine > 0) {
                x += hGap;
            }
            placeables.add(placeable);
            positions.add(new int[]{x, y});
            x += placeable.getWidth();
            width = Math.max(width, x);
            lineHeight = Math.max(lineHeight, placeable.getHeight());
            inLine++;
        }
        int layoutWidth = Constraints.constrainWidth(constraints, width);
        int layoutHeight = Constraints.constrainHeight(constraints, placeables.isEmpty() ? 0 : y + lineHeight);
        return scope.layout(layoutWidth, layoutHeight, placement -> {
            Placeable.PlacementScope placementScope = (Placeable.PlacementScope) placement;
            for (int i = 0; i < placeables.size(); i++) {
                int[] position = positions.get(i);
                placementScope.placeRelative(placeables.get(i), position[0], position[1]);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}

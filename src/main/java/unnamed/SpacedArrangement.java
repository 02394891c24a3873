/*
 * Places children one after another with a fixed gap given in dp, for rows and columns alike. Both
 * `arrange` entry points lead to `arrangeInternal`. It writes each child's start offset into the
 * output array, clamping so no child runs past the end. When the group is smaller than the space
 * and an alignment function exists, it shifts the whole group by that function's offset.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Children separated by a fixed space (in dp); a group smaller than the available size is placed by
 * {@code alignment}, a (leftover, layout direction) → offset function, when there is one.
 */
public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final Function2 alignment;

    public SpacedArrangement(float space, Function2 alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // In right-to-left layouts the children are walked from last to first, so the last child
        // starts at 0.
        arrangeInternal(density, totalSize, sizes, layoutDirection, outPositions, layoutDirection == LayoutDirection.Rtl);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrangeInternal(density, totalSize, sizes, LayoutDirection.Ltr, outPositions, false);
    }

    private void arrangeInternal(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out, boolean reversed) {
        if (sizes.length == 0) {
            return;
        }
        // The dp gap is rounded to whole pixels once and reused between each pair of children.
        int spacePx = density.roundToPx(space);
        int occupied = 0;
        int lastSpace = 0;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            // Clamps a child so it ends inside totalSize; later children can then overlap. With
            // total 100, sizes 40, 40, 40 and a 10 px gap, the offsets are 0, 50, 60.
            out[index] = Math.min(occupied, totalSize - sizes[index]);
            // The gap after a child shrinks to fit the space left and can reach zero.
            lastSpace = Math.min(spacePx, totalSize - out[index] - sizes[index]);
            occupied = out[index] + sizes[index] + lastSpace;
        }
        // Drops the gap after the last child, so `occupied` is the group's own extent.
        occupied -= lastSpace;
        if (alignment != null && occupied < totalSize) {
            // With total 200, sizes 40 and 40 and a 10 px gap, occupied is 90, so the alignment
            // gets 110 and returns the shift applied to every offset.
            int groupPosition = ((Number) alignment.invoke(totalSize - occupied, layoutDirection)).intValue();
            for (int i = 0; i < out.length; i++) {
                out[i] += groupPosition;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // Only `space` is compared; the alignment takes no part in equality or the hash.
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ")";
    }
}

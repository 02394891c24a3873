/*
 * Computes a column count from the pixel size of minSize, the available width and the spacing
 * between columns.
 */
package unnamed;

/**
 * A grid with as many columns as fit, each at least {@code minSize} dp wide.
 */
public final class AdaptiveCells implements GridCells {
    public final float minSize;

    public AdaptiveCells(float minSize) {
        if (minSize <= 0) {
            throw new IllegalArgumentException("Provided min size " + minSize + " should be larger than zero");
        }
        this.minSize = minSize;
    }

    @Override
    public int columns(Density density, int availableSize, int spacing) {
        int min = density.roundToPx(minSize);
        // Adding one spacing covers the gap the last column lacks. For example, 1000 px available,
        // 20 px spacing and a 200 px minimum give 1020 / 220 = 4. A width that is too narrow still
        // yields 1.
        return Math.max((availableSize + spacing) / (min + spacing), 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdaptiveCells && ((AdaptiveCells) other).minSize == minSize;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(minSize);
    }
}

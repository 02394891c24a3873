/*
 * Gives a grid a column count that does not depend on density, available size or spacing. The
 * constructor rejects zero and negative counts, so columns always returns at least one.
 */
package unnamed;

/**
 * A grid with a fixed number of columns.
 */
public final class FixedCells implements GridCells {
    public final int count;

    public FixedCells(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Provided count " + count + " should be larger than zero");
        }
        this.count = count;
    }

    @Override
    public int columns(Density density, int availableSize, int spacing) {
        return count;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedCells && ((FixedCells) other).count == count;
    }

    @Override
    public int hashCode() {
        return count;
    }
}

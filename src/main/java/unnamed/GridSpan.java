package unnamed;

/** How many cells a grid item spans. */
public final class GridSpan {
    public final long length;

    public GridSpan(long length) {
        this.length = length;
    }
}

package unnamed;

/** Measures grid items: the constraints of an item that starts at cell start and spans span cells of cellWidth pixels each. */
public final class Measurer {
    public final SegmentIndex segmentIndex;
    public final int cellWidth;

    public Measurer(SegmentIndex segmentIndex, int cellWidth) {
        this.segmentIndex = segmentIndex;
        this.cellWidth = cellWidth;
    }

    public final long measure(int start, int span) {
        int width = cellWidth * span;
        return Constraints.fixedWidth(width);
    }
}

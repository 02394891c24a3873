package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Lines of a grid of count items, each item spanning one cell, cells per line. */
public final class SegmentIndex {
    public final int count;
    public final int cells;

    public SegmentIndex(int count, int cells) {
        this.count = count;
        this.cells = cells;
    }

    /** The cell count a line's items take up to index (at least one cell). */
    public final int endOf(int index) {
        return Math.max(1, Math.min(cells, index + 1));
    }

    public final SegmentGroup segmentAt(int line) {
        int start = line * cells;
        List<GridSpan> spans = new ArrayList<>();
        for (int i = start; i < Math.min(count, start + cells); i++) {
            spans.add(new GridSpan(1));
        }
        return new SegmentGroup(start, spans);
    }
}

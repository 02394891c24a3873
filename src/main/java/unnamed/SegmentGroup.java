package unnamed;

import java.util.List;

/** One grid line: the index of its first item and the spans (GridSpan) of its items. */
public final class SegmentGroup {
    public final int startIndex;
    public final List segments;

    public SegmentGroup(int startIndex, List segments) {
        this.startIndex = startIndex;
        this.segments = segments;
    }
}

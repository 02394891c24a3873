package unnamed;

import java.util.Collections;
import java.util.List;

/** A media segment of an HLS media playlist with its low-latency parts. */
public final class PlaylistSegment extends SegmentBase {
    /** The segment's parts ({@link PlaylistPart}), empty when the playlist has none. */
    public final List parts;

    public PlaylistSegment(String url, long durationUs, long relativeStartTimeUs, List parts) {
        super(url, durationUs, relativeStartTimeUs);
        this.parts = Collections.unmodifiableList(parts);
    }
}

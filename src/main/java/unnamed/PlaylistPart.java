package unnamed;

/** A low-latency part (EXT-X-PART) of an HLS media segment. */
public final class PlaylistPart extends SegmentBase {
    /** Whether the part starts with an independent frame. */
    public final boolean isIndependent;
    /** Whether the part is only announced as a preload hint. */
    public final boolean isPreload;

    public PlaylistPart(String url, long durationUs, long relativeStartTimeUs, boolean isIndependent, boolean isPreload) {
        super(url, durationUs, relativeStartTimeUs);
        this.isIndependent = isIndependent;
        this.isPreload = isPreload;
    }
}

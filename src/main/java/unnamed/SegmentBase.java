package unnamed;

/** A loadable piece of an HLS media playlist (a segment or a part), ordered by its start time. */
public abstract class SegmentBase implements Comparable<Long> {
    public final String url;
    public final long durationUs;
    /** Start time relative to the start of the playlist. */
    public final long relativeStartTimeUs;

    protected SegmentBase(String url, long durationUs, long relativeStartTimeUs) {
        this.url = url;
        this.durationUs = durationUs;
        this.relativeStartTimeUs = relativeStartTimeUs;
    }

    @Override
    public final int compareTo(Long startTimeUs) {
        return Long.compare(this.relativeStartTimeUs, startTimeUs);
    }
}

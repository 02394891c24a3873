/*
 * Immutable value holding five server-control values of a low-latency HLS playlist: the skip and
 * hold-back durations in microseconds and two capability flags.
 */
package unnamed;

/** Server control attributes of a low-latency HLS playlist (EXT-X-SERVER-CONTROL). */
public final class SegmentManifest {
    /**
     * How far back the server lets the client skip segments in a delta update.
     */
    public final long skipUntilUs;
    public final boolean canSkipDateRanges;
    public final long holdBackUs;
    public final long partHoldBackUs;
    public final boolean canBlockReload;

    public SegmentManifest(long skipUntilUs, boolean canSkipDateRanges, long holdBackUs, long partHoldBackUs, boolean canBlockReload) {
        this.skipUntilUs = skipUntilUs;
        this.canSkipDateRanges = canSkipDateRanges;
        this.holdBackUs = holdBackUs;
        this.partHoldBackUs = partHoldBackUs;
        this.canBlockReload = canBlockReload;
    }
}

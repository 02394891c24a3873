/*
 * Supplies media3 seek points for a stream whose byte position is computed from time. The time is
 * converted through timeline and then passed to SeekUtil.interpolate together with the start and
 * end positions and the two bitrate bounds. The map always reports itself seekable, and each query
 * yields one exact point.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final TimeMap timeline;
    public final long durationUs;
    public final long startPosition;
    public final long endPosition;
    public final long minBitrate;
    public final long maxBitrate;

    public ConstantBitrateSeekMap(TimeMap timeline, long durationUs, long startPosition, long endPosition, long minBitrate, long maxBitrate) {
        this.timeline = timeline;
        this.durationUs = durationUs;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // The timeline value for timeUs, a fixed 0, the byte range and the bitrate bounds go into
        // SeekUtil.interpolate, whose result is used as the byte position.
        long position = SeekUtil.interpolate(this.timeline.getPosition(timeUs), 0L, startPosition, endPosition, minBitrate, maxBitrate);
        SeekPoint point;
        // The same point serves as both first and second, so the seek targets exactly this
        // position with no bracketing pair.
        return new SeekPoints(point = new SeekPoint(timeUs, position), point);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}

/*
 * Walks a list of SegmentBase items by index as a media chunk iterator, turning the current item
 * into a data spec and into start and end times within the period. Each time is
 * startOfPlaylistInPeriodUs plus the item's playlist-relative offset.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkIterator;

import java.util.List;

/** Iterates the segments and parts ({@link SegmentBase}) still to load from an HLS playlist. */
public final class SegmentIterator extends BaseMediaChunkIterator {
    private final long startOfPlaylistInPeriodUs;
    private final List segments;

    public SegmentIterator(long startOfPlaylistInPeriodUs, List segments) {
        // The index bounds run from 0 to size minus 1 inclusive, so an empty list gives bounds 0
        // and -1.
        super(0, segments.size() - 1);
        this.startOfPlaylistInPeriodUs = startOfPlaylistInPeriodUs;
        this.segments = segments;
    }

    private SegmentBase current() {
        // checkInBounds throws when the iterator is before its first index or past its last.
        checkInBounds();
        return (SegmentBase) this.segments.get((int) getCurrentIndex());
    }

    @Override
    public final DataSpec getDataSpec() {
        return new DataSpec(Uri.parse(current().url));
    }

    @Override
    public final long getChunkStartTimeUs() {
        return this.startOfPlaylistInPeriodUs + current().relativeStartTimeUs;
    }

    @Override
    public final long getChunkEndTimeUs() {
        SegmentBase segment = current();
        // For example, a playlist start of 10,000,000, a relative start of 4,000,000 and a
        // duration of 2,000,000 give an end of 16,000,000 µs.
        return this.startOfPlaylistInPeriodUs + segment.relativeStartTimeUs + segment.durationUs;
    }
}

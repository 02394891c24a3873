/*
 * Immutable description of one window of a segmented media timeline. It stores timing values and
 * flags, DRM init data, lists of leading and trailing periods, a metadata map and a manifest. At
 * construction it derives endPositionUs from the last period and durationUs from the requested
 * duration. The lists and the map are copied into Guava immutable collections, so later changes to
 * the caller's collections do not reach the window. withoutPeriods returns the same instance.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.media3.common.DrmInitData;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

public final class SegmentWindow extends TimelineBase {
    public final DrmInitData mediaInfo;
    public final ImmutableList leadingPeriods;
    public final ImmutableList trailingPeriods;
    public final int windowIndex;
    public final long defaultPositionUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final int firstPeriodIndex;
    public final long windowStartTimeUs;
    public final int periodOffset;
    public final long presentationStartMs;
    public final long defaultPositionMs;
    public final long endPositionUs;
    public final boolean hasFirstPeriod;
    public final ImmutableMap metadata;
    public final boolean isPlaceholder;
    public final long durationUs;
    public final boolean hasDuration;
    public final SegmentManifest manifest;

    public SegmentWindow(
            int windowIndex,
            String source,
            List entries,
            long duration,
            boolean isSeekable,
            long defaultPositionUs,
            boolean isDynamic,
            int firstPeriodIndex,
            long windowStartTimeUs,
            int periodOffset,
            long presentationStartMs,
            long defaultPositionMs,
            boolean flag,
            boolean hasFirstPeriod,
            boolean isPlaceholder,
            DrmInitData mediaInfo,
            List leadingList,
            List trailingList,
            SegmentManifest segmentManifest,
            Map map) {
        // source, entries and flag are handed to TimelineBase; no other argument goes to the
        // superclass.
        super(source, entries, flag);
        long endUs;
        this.windowIndex = windowIndex;
        this.defaultPositionUs = defaultPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.firstPeriodIndex = firstPeriodIndex;
        this.windowStartTimeUs = windowStartTimeUs;
        this.periodOffset = periodOffset;
        this.presentationStartMs = presentationStartMs;
        this.defaultPositionMs = defaultPositionMs;
        this.hasFirstPeriod = hasFirstPeriod;
        this.isPlaceholder = isPlaceholder;
        this.mediaInfo = mediaInfo;
        // Guava's copyOf rejects null elements and null map keys or values, so a list or map
        // containing null makes construction throw NullPointerException.
        this.leadingPeriods = ImmutableList.copyOf(leadingList);
        this.trailingPeriods = ImmutableList.copyOf(trailingList);
        this.metadata = ImmutableMap.copyOf(map);
        // End position comes from the last trailing period, else the last leading period
        if (!trailingList.isEmpty()) {
            // Trailing elements must be PlaylistPart and leading elements PlaylistSegment, or the
            // casts throw ClassCastException. Each period ends at relativeStartTimeUs +
            // durationUs.
            PlaylistPart trailingPeriod = (PlaylistPart) Iterables.getLast(trailingList);
            endUs = trailingPeriod.relativeStartTimeUs + trailingPeriod.durationUs;
        } else if (leadingList.isEmpty()) {
            // With both lists empty, the end position is 0.
            endUs = 0;
        } else {
            PlaylistSegment leadingPeriod = (PlaylistSegment) Iterables.getLast(leadingList);
            endUs = leadingPeriod.relativeStartTimeUs + leadingPeriod.durationUs;
        }
        this.endPositionUs = endUs;
        // The sentinel -9223372036854775807 (Long.MIN_VALUE + 1) passes through unchanged. A
        // non-negative duration caps the end, and a negative one is trimmed from the end, with a
        // floor of 0. For endUs 10,000,000: duration 6,000,000 gives 6,000,000; duration
        // -2,000,000 gives 8,000,000; duration -12,000,000 gives 0.
        this.durationUs = duration != -9223372036854775807L
                ? duration >= 0 ? Math.min(endUs, duration) : Math.max(0, endUs + duration)
                : -9223372036854775807L;
        // A negative duration still yields a durationUs above, but hasDuration is false for it,
        // and for the sentinel too.
        this.hasDuration = duration >= 0;
        this.manifest = segmentManifest;
    }

    /**
     * The list argument is ignored and this same window is returned.
     */
    @Override
    public final Object withoutPeriods(List list) {
        return this;
    }
}

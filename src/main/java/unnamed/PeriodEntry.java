package unnamed;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

/** One tracked playback session of a {@link PeriodTracker}: a window and, for ads, its ad period. */
public final class PeriodEntry {
    public final PeriodTracker tracker;
    public final String key;
    public final int windowIndex;
    /** Window sequence number, or -1 while unknown. */
    public long sequence;
    /** The ad period this entry tracks; null for content. */
    public MediaPeriodId periodId;
    public boolean prepared;
    public boolean completed;

    public PeriodEntry(PeriodTracker tracker, String key, int windowIndex, MediaPeriodId periodId) {
        this.tracker = tracker;
        this.key = key;
        this.windowIndex = windowIndex;
        this.sequence = periodId == null ? -1L : periodId.windowSequenceNumber;
        if (periodId != null && periodId.isAd()) {
            this.periodId = periodId;
        }
    }
}

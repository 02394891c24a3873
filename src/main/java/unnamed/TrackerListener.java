package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

/**
 * Receives the session that {@link PeriodTracker} selects as active. The selected key and its
 * start time are kept here; {@link #reset()} finishes the previous session first.
 */
public abstract class TrackerListener {
    public String selectedKey;
    public long startTime;

    /** Ends the current session: clears its key and start time. */
    public void reset() {
        this.selectedKey = null;
        this.startTime = 0L;
    }

    /** Called once the session for a content period of {@code timeline} becomes active. */
    public abstract void onSelected(Timeline timeline, MediaPeriodId periodId);
}

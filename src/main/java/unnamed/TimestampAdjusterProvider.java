/*
 * Creates a TimestampAdjuster the first time a discontinuity sequence number is asked for, then
 * returns that same instance for it.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.util.TimestampAdjuster;

/** One shared timestamp adjuster per HLS discontinuity sequence, so all variants line up. */
public final class TimestampAdjusterProvider {
    private final SparseArray<TimestampAdjuster> adjusters = new SparseArray<>();

    public final TimestampAdjuster getAdjuster(int discontinuitySequence) {
        TimestampAdjuster adjuster = this.adjusters.get(discontinuitySequence);
        if (adjuster == null) {
            adjuster = new TimestampAdjuster(TimestampAdjuster.MODE_SHARED);
            this.adjusters.put(discontinuitySequence, adjuster);
        }
        return adjuster;
    }

    /**
     * After this, the next request for any sequence builds a new adjuster.
     */
    public final void reset() {
        this.adjusters.clear();
    }
}

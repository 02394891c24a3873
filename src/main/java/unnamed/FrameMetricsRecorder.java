package unnamed;

import android.util.SparseIntArray;

/**
 * Per-frame duration histograms: each bit of trackingFlags turns on one of nine metrics (total,
 * input, layout/measure, draw, sync, command issue, swap buffers, delay, animation), and metrics[i]
 * counts frames per whole millisecond.
 */
public final class FrameMetricsRecorder {
    private static final long NANOS_PER_MS = 1000000L;
    private static final long NANOS_ROUNDING_VALUE = NANOS_PER_MS / 2;

    public final int trackingFlags;
    public final SparseIntArray[] metrics = new SparseIntArray[9];

    public FrameMetricsRecorder(int trackingFlags) {
        this.trackingFlags = trackingFlags;
        for (int i = 0; i < this.metrics.length; i++) {
            if ((trackingFlags & (1 << i)) != 0) {
                this.metrics[i] = new SparseIntArray();
            }
        }
    }

    /** Counts one frame in the bucket of its duration, rounded to the nearest millisecond. */
    public static void addDuration(SparseIntArray buckets, long durationNanos) {
        if (buckets == null) {
            return;
        }
        long durationMs = (durationNanos + NANOS_ROUNDING_VALUE) / NANOS_PER_MS;
        if (durationMs >= 0) {
            buckets.put((int) durationMs, buckets.get((int) durationMs) + 1);
        }
    }
}

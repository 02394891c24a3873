/*
 * Feeds each frame's timing values into the histograms of a FrameMetricsRecorder. Each bit of
 * trackingFlags turns on one pairing of a FrameMetrics id with a SparseIntArray slot in the
 * recorder's metrics array, and addDuration records the value there. A clear bit costs nothing
 * beyond its test.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameMetricsRecorder aggregator;

    public FrameMetricsListener(FrameMetricsRecorder aggregator) {
        this.aggregator = aggregator;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        FrameMetricsRecorder aggregator = this.aggregator;

        // metrics must be a SparseIntArray[] long enough for every enabled slot, which means up to
        // index 8 when bit 256 is set.
        if ((aggregator.trackingFlags & 1) != 0) {
            FrameMetricsRecorder.addDuration(((SparseIntArray[]) aggregator.metrics)[0], frameMetrics.getMetric(8));
        }

        if ((aggregator.trackingFlags & 2) != 0) {
            FrameMetricsRecorder.addDuration(((SparseIntArray[]) aggregator.metrics)[1], frameMetrics.getMetric(1));
        }

        if ((aggregator.trackingFlags & 4) != 0) {
            FrameMetricsRecorder.addDuration(((SparseIntArray[]) aggregator.metrics)[2], frameMetrics.getMetric(3));
        }

        if ((aggregator.trackingFlags & 8) != 0) {
            FrameMetricsRecorder.addDuration(((SparseIntArray[]) aggregator.metrics)[3], frameMetrics.getMetric(4));
        }

        if ((aggregator.trackingFlags & 16) != 0) {
            FrameMetricsRecorder.addDuration(((SparseIntArray[]) aggregator.metrics)[4], frameMetrics.getMetric(5));
        }

        // The checks do not run in slot order: bit 64 maps to slot 6 and is handled before bit 32,
        // which maps to slot 5. Each check is independent, so the order only affects the sequence
        // of addDuration calls.
        if ((aggregator.trackingFlags & 64) != 0) {
            FrameMetricsRecorder.addDuration(((SparseIntArray[]) aggregator.metrics)[6], frameMetrics.getMetric(7));
        }

        if ((aggregator.trackingFlags & 32) != 0) {
            FrameMetricsRecorder.addDuration(((SparseIntArray[]) aggregator.metrics)[5], frameMetrics.getMetric(6));
        }

        if ((aggregator.trackingFlags & 128) != 0) {
            FrameMetricsRecorder.addDuration(((SparseIntArray[]) aggregator.metrics)[7], frameMetrics.getMetric(0));
        }

        if ((aggregator.trackingFlags & 256) != 0) {
            FrameMetricsRecorder.addDuration(((SparseIntArray[]) aggregator.metrics)[8], frameMetrics.getMetric(2));
        }
    }
}

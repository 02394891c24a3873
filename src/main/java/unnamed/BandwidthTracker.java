/*
 * Base for data sources that report transfer progress to their listeners. Each listener is cast to
 * BandwidthSample and updated while holding that sample's own lock. onTransferStart stores the
 * DataSpec and opens a sample window when a sample's stream count rises from zero.
 * onBytesTransferred adds to the window, and onTransferEnd folds the window into totals, feeds a
 * sliding percentile, may refresh the bitrate estimate, and clears the DataSpec. Only network
 * sources whose DataSpec lacks flag bit 8 touch the samples, so each transfer must run start, then
 * bytes, then end.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import com.google.common.collect.ImmutableListMultimap;

import java.util.ArrayList;

public abstract class BandwidthTracker implements DataSource {
    public int count;
    public DataSpec dataSpec;
    public final boolean isNetwork;
    /**
     * Loops read the first count entries; count grows together with the list in
     * addTransferListener.
     */
    public final ArrayList listeners;

    public BandwidthTracker(boolean z) {
        this.isNetwork = z;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        ArrayList arrayList = this.listeners;
        // A listener that is already present is not added twice, so it is never notified twice for
        // one event.
        if (arrayList.contains(listener)) {
            return;
        }
        arrayList.add(listener);
        this.count++;
    }

    public final void onBytesTransferred(int bytesTransferred) {
        DataSpec dataRequestSpec = this.dataSpec;
        int sdkInt = Util.SDK_INT;
        for (int i2 = 0; i2 < this.count; i2++) {
            TransferListener listener = (TransferListener) this.listeners.get(i2);
            boolean isNetwork = this.isNetwork;
            BandwidthSample sample = (BandwidthSample) listener;
            synchronized (sample) {
                ImmutableListMultimap initialEstimates = BandwidthSample.initialEstimates;
                // only network transfers without flag 8 are sampled
                if (isNetwork && (dataRequestSpec.flags & 8) != 8) {
                    sample.sampleBytesTransferred += (long) bytesTransferred;
                }
            }
        }
    }

    public final void onTransferEnd() {
        DataSpec dataRequestSpec = this.dataSpec;
        int sdkInt = Util.SDK_INT;
        for (int i2 = 0; i2 < this.count; i2++) {
            TransferListener listener = (TransferListener) this.listeners.get(i2);
            boolean isNetwork = this.isNetwork;
            BandwidthSample sample = (BandwidthSample) listener;
            synchronized (sample) {
                ImmutableListMultimap initialEstimates = BandwidthSample.initialEstimates;
                if (isNetwork && (dataRequestSpec.flags & 8) != 8) {
                    // Requires an earlier matching onTransferStart to have raised streamCount.
                    Assertions.checkState(sample.streamCount > 0);
                    sample.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Milliseconds since the window opened, truncated to int.
                    int elapsedMs = (int) (elapsedRealtime - sample.sampleStartTimeMs);
                    sample.totalElapsedTimeMs += (long) elapsedMs;
                    long totalBytes = sample.totalBytesTransferred;
                    long sampleBytes = sample.sampleBytesTransferred;
                    sample.totalBytesTransferred = totalBytes + sampleBytes;
                    // A zero-millisecond window skips sampling, which avoids dividing by zero. Its
                    // bytes and start time are kept, so they roll into the next window.
                    if (elapsedMs > 0) {
                        // The weight is the square root of the bytes and the value is bits per
                        // second. For example, 100000 bytes in 400 ms gives weight 316 and
                        // 100000*8000/400 = 2,000,000.
                        sample.slidingPercentile.addSample((int) Math.sqrt(sampleBytes), sampleBytes * 8000.0F / elapsedMs);
                        // The median is taken only after 2000 ms or 524288 bytes in total; before
                        // that, bitrateEstimate keeps its previous value.
                        if (sample.totalElapsedTimeMs >= 2000L || sample.totalBytesTransferred >= 524288L) {
                            sample.bitrateEstimate = (long) sample.slidingPercentile.getPercentile(0.5f);
                        }
                        sample.maybeNotifyBandwidthSample(elapsedMs, sample.sampleBytesTransferred, sample.bitrateEstimate);
                        // The next window starts now and counts from zero bytes.
                        sample.sampleStartTimeMs = elapsedRealtime;
                        sample.sampleBytesTransferred = 0L;
                    }
                    sample.streamCount--;
                }
            }
        }
        // Cleared here, so the next transfer must call onTransferStart before bytes are reported.
        this.dataSpec = null;
    }

    public final void onTransferInitializing() {
        for (int i = 0; i < this.count; i++) {
            ((TransferListener) this.listeners.get(i)).getClass();
        }
    }

    public final void onTransferStart(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.count; i++) {
            TransferListener listener = (TransferListener) this.listeners.get(i);
            boolean isNetwork = this.isNetwork;
            BandwidthSample sample = (BandwidthSample) listener;
            synchronized (sample) {
                ImmutableListMultimap initialEstimates = BandwidthSample.initialEstimates;
                if (isNetwork && (dataSpec.flags & 8) != 8) {
                    // Only the first concurrent stream starts the clock, so overlapping streams
                    // share one window.
                    if (sample.streamCount == 0) {
                        sample.clock.getClass();
                        sample.sampleStartTimeMs = SystemClock.elapsedRealtime();
                    }
                    sample.streamCount++;
                }
            }
        }
    }
}

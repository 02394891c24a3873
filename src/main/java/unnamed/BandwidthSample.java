/*
 * Estimates network bitrate from media3 transfer callbacks. onTransferStart opens a sample window
 * when the first full-speed stream begins, and onBytesTransferred adds to the window's byte count.
 * onTransferEnd closes the window and adds a bits-per-second sample, weighted by the square root
 * of its bytes, to a sliding percentile; once enough time or data has been seen, it takes the
 * median as the estimate. The callbacks and getBitrateEstimate are synchronized on the instance,
 * and listeners hear each sample through the event dispatcher.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.SlidingPercentile;

import com.google.common.collect.ImmutableListMultimap;

/**
 * Bandwidth meter: samples the bytes of network transfers over time and keeps the weighted median
 * bitrate as the estimate. {@link BandwidthTracker} updates the sampling fields directly.
 */
public final class BandwidthSample implements BandwidthMeter, TransferListener {
    /** Country code to initial-estimate groups; empty, so every network starts at the default. */
    public static final ImmutableListMultimap<String, Integer> initialEstimates = ImmutableListMultimap.of();
    /**
     * This value is returned until the totals reach 2000 ms or 524288 bytes in onTransferEnd.
     */
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000L;

    public final Clock clock;
    public final SlidingPercentile slidingPercentile;
    public final BandwidthMeter.EventListener.EventDispatcher eventDispatcher;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalElapsedTimeMs;
    public long totalBytesTransferred;
    public long bitrateEstimate;
    public long lastReportedBitrateEstimate;

    public BandwidthSample(Clock clock) {
        this.clock = clock;
        // With a maximum weight of 2000, the percentile keeps the recent samples whose
        // square-root-of-bytes weights add up to about that.
        this.slidingPercentile = new SlidingPercentile(2000);
        this.eventDispatcher = new BandwidthMeter.EventListener.EventDispatcher();
        this.bitrateEstimate = DEFAULT_INITIAL_BITRATE_ESTIMATE;
    }

    public BandwidthSample() {
        this(Clock.DEFAULT);
    }

    /** Reports a sample unless it carries nothing new. */
    public final void maybeNotifyBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        // A report is skipped only when no time passed, no bytes moved and the estimate equals the
        // last one reported; a changed estimate is reported even over zero time.
        if (elapsedMs == 0 && bytesTransferred == 0 && bitrateEstimate == this.lastReportedBitrateEstimate) {
            return;
        }
        this.lastReportedBitrateEstimate = bitrateEstimate;
        this.eventDispatcher.bandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
    }

    /**
     * Transfers that are not over the network, or that are flagged as possibly slower than the
     * network allows, are left out of every sample.
     */
    private static boolean isAtFullNetworkSpeed(DataSpec dataSpec, boolean isNetwork) {
        return isNetwork && !dataSpec.isFlagSet(DataSpec.FLAG_MIGHT_NOT_USE_FULL_NETWORK_SPEED);
    }

    @Override
    public final synchronized long getBitrateEstimate() {
        return this.bitrateEstimate;
    }

    @Override
    public final TransferListener getTransferListener() {
        return this;
    }

    @Override
    public final void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
        this.eventDispatcher.addListener(eventHandler, eventListener);
    }

    @Override
    public final void removeEventListener(BandwidthMeter.EventListener eventListener) {
        this.eventDispatcher.removeListener(eventListener);
    }

    @Override
    public final void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public final synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isAtFullNetworkSpeed(dataSpec, isNetwork)) {
            return;
        }
        // Only the first of several overlapping streams starts the window; later streams share it,
        // so their bytes pile into one sample.
        if (this.streamCount == 0) {
            this.sampleStartTimeMs = this.clock.elapsedRealtime();
        }
        this.streamCount++;
    }

    @Override
    public final synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        if (isAtFullNetworkSpeed(dataSpec, isNetwork)) {
            this.sampleBytesTransferred += bytesTransferred;
        }
    }

    @Override
    public final synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isAtFullNetworkSpeed(dataSpec, isNetwork)) {
            return;
        }
        // A matching onTransferStart must already have counted this stream.
        Assertions.checkState(this.streamCount > 0);
        long nowMs = this.clock.elapsedRealtime();
        int elapsedMs = (int) (nowMs - this.sampleStartTimeMs);
        this.totalElapsedTimeMs += elapsedMs;
        this.totalBytesTransferred += this.sampleBytesTransferred;
        if (elapsedMs > 0) {
            // For example, 250000 bytes over 1000 ms give 250000*8000/1000 = 2,000,000 bits per
            // second, added with weight sqrt(250000) = 500.
            float bitsPerSecond = (this.sampleBytesTransferred * 8000f) / elapsedMs;
            this.slidingPercentile.addSample((int) Math.sqrt(this.sampleBytesTransferred), bitsPerSecond);
            // Until 2000 ms or 512 KiB have been seen in total, the estimate keeps its previous
            // value, which starts at 1,000,000.
            if (this.totalElapsedTimeMs >= 2000 || this.totalBytesTransferred >= 524288) {
                this.bitrateEstimate = (long) this.slidingPercentile.getPercentile(0.5f);
            }
            maybeNotifyBandwidthSample(elapsedMs, this.sampleBytesTransferred, this.bitrateEstimate);
            // The next window starts now for any streams still open, with its bytes reset; a
            // zero-length window leaves both in place so they carry into the next one.
            this.sampleStartTimeMs = nowMs;
            this.sampleBytesTransferred = 0;
        }
        this.streamCount--;
    }
}

/*
 * Records player analytics events into one FormatInfo2 that StatsSampler reads. Each callback only
 * overwrites, counts or appends to a field of that shared object and returns. Cut tracking spans
 * two callbacks: BUFFERING opens a cut by storing its start time, and READY closes it by appending
 * the start and duration to times and zeroing the start again.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import java.io.IOException;
import kotlin.Pair;

/**
 * The player's events that StatsSampler reads back from its FormatInfo2: the bandwidth estimate, loads
 * completed and failed, the decoders' names, errors, and the cuts (a stall while playing, from its
 * start to the next READY).
 */
public final class StatsCallbacks implements AnalyticsListener {
    private final FormatInfo2 state;

    public StatsCallbacks(FormatInfo2 state) {
        this.state = state;
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        // Keeps only the latest bitrateEstimate, in bufferedUs; the load time and byte totals are
        // not kept.
        state.bufferedUs = bitrateEstimate;
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        // One increment per completed load; this listener never resets the count.
        state.sampleRate++;
    }

    @Override
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error,
            boolean wasCanceled) {
        // Appends the wall-clock time of every load error, canceled or not.
        state.rates.addLast(System.currentTimeMillis());
    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        state.label = decoderName;
    }

    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        state.language = decoderName;
    }

    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        // Any player error raises isActive; the next READY lowers it again.
        state.isActive = true;
    }

    @Override
    public void onPlaybackStateChanged(EventTime eventTime, int playbackState) {
        long now = System.currentTimeMillis();
        // A zero lastTimestampUs means no cut is open, so repeated BUFFERING events keep the first
        // start, and buffering while isStarted is false opens none.
        if (playbackState == Player.STATE_BUFFERING && state.isStarted && state.lastTimestampUs == 0L) {
            state.lastTimestampUs = now;
        } else if (playbackState == Player.STATE_READY) {
            state.isActive = false;
            if (state.lastTimestampUs > 0L) {
                // E.g. BUFFERING at 10000 ms and READY at 12500 ms append (10000, 2500); a READY
                // with no open cut appends nothing.
                state.times.addLast(new Pair<>(state.lastTimestampUs, now - state.lastTimestampUs));
                state.lastTimestampUs = 0L;
            }
        }
    }
}

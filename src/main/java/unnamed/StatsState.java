package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One sample of the stream playing, built by StatsSampler once a second (its 39 values by position)
 * and read by the stats card (StatRow, NetworkInfo). Rates are in Mbps, times in seconds.
 */
public final class StatsState {
    public final SignalQuality signal;
    public final float bufferSeconds;
    /** The bandwidth the player estimates. */
    public final float downMbps;
    /** The bitrate the video track declares. */
    public final float upMbps;
    /** Loads completed since the player started. */
    public final int packetsSent;
    public final float packetsPerSecond;
    /** Cuts in the last 60 s. */
    public final int eventCount;
    /** Cuts in the last hour. */
    public final int lostPackets;
    /** Seconds since the last cut (0 during one). */
    public final long elapsedSeconds;
    /** Seconds since the last cut, -1 when none was recorded. */
    public final long eventSeconds;
    public final long cutMillis;
    /** Share of the last 60 s spent in cuts, in percent. */
    public final float packetLoss;
    /** Load errors in the last 60 s. */
    public final int retries;
    public final float behindLiveSeconds;
    public final int videoWidth;
    public final int videoHeight;
    public final int primaryFps;
    public final int secondaryFps;
    public final String title;
    /** The video decoder's name. */
    public final String detail;
    /** Whether the video decoder is a hardware one. */
    public final boolean highlighted;
    public final String subtitle;
    public final String secondaryDetail;
    public final boolean secondaryHighlighted;
    public final String codec;
    public final String profile;
    public final int count;
    public final String label;
    public final float fps;
    public final int channels;
    public final int sampleRate;
    public final boolean dolbyAtmos;
    /** The display's size. */
    public final int width;
    public final int height;
    /** Whether the player reported an error. */
    public final boolean hasAlert;
    public final StatsCallbacks callbacks;
    public final boolean flagged;
    /** Recent bandwidth estimates (Mbps). */
    public final List latencyHistory;
    /** Recent video bitrates (Mbps). */
    public final List throughputHistory;

    public StatsState(SignalQuality signal, float bufferSeconds, float downMbps, float upMbps, int packetsSent, float packetsPerSecond,
            int eventCount, int lostPackets, long elapsedSeconds, long eventSeconds, long cutMillis, float packetLoss, int retries,
            float behindLiveSeconds, int videoWidth, int videoHeight, int primaryFps, int secondaryFps, String title, String detail,
            boolean highlighted, String subtitle, String secondaryDetail, boolean secondaryHighlighted, String codec, String profile, int count,
            String label, float fps, int channels, int sampleRate, boolean dolbyAtmos, int width, int height, boolean hasAlert,
            StatsCallbacks callbacks, boolean flagged, List latencyHistory, List throughputHistory) {
        this.signal = signal;
        this.bufferSeconds = bufferSeconds;
        this.downMbps = downMbps;
        this.upMbps = upMbps;
        this.packetsSent = packetsSent;
        this.packetsPerSecond = packetsPerSecond;
        this.eventCount = eventCount;
        this.lostPackets = lostPackets;
        this.elapsedSeconds = elapsedSeconds;
        this.eventSeconds = eventSeconds;
        this.cutMillis = cutMillis;
        this.packetLoss = packetLoss;
        this.retries = retries;
        this.behindLiveSeconds = behindLiveSeconds;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.primaryFps = primaryFps;
        this.secondaryFps = secondaryFps;
        this.title = title;
        this.detail = detail;
        this.highlighted = highlighted;
        this.subtitle = subtitle;
        this.secondaryDetail = secondaryDetail;
        this.secondaryHighlighted = secondaryHighlighted;
        this.codec = codec;
        this.profile = profile;
        this.count = count;
        this.label = label;
        this.fps = fps;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.dolbyAtmos = dolbyAtmos;
        this.width = width;
        this.height = height;
        this.hasAlert = hasAlert;
        this.callbacks = callbacks;
        this.flagged = flagged;
        this.latencyHistory = latencyHistory;
        this.throughputHistory = throughputHistory;
    }

    /** Every value at its default (the call with Kotlin's default masks: all set): still measuring, nothing sampled. */
    public StatsState(int mask, int mask2, Object marker, boolean unused) {
        this(SignalQuality.MEASURING, 0f, 0f, 0f, 0, 0f, 0, 0, 0L, -1L, 0L, 0f, 0, 0f, 0, 0, 0, 0, "", "", true, "", "", false, "", "", 0, "", 0f, 0,
                0, false, 0, 0, false, null, false, Collections.emptyList(), Collections.emptyList());
    }

    /** The signal as the programme panel's bars: 3 good, 2 unstable, 1 with cuts, 0 while measuring. */
    public final int strength() {
        switch (signal) {
            case GOOD:
                return 3;
            case UNSTABLE:
                return 2;
            case CUTS:
                return 1;
            default:
                return 0;
        }
    }
}

/*
 * Holds the state for releasing video frames: a FrameRenderer, media3's VideoFrameReleaseControl
 * with a reusable FrameReleaseInfo, two timed-value queues and a queue of longs. It starts with an
 * unknown video size and an unset timestamp (Long.MIN_VALUE + 1). seekPosition and pendingSeek
 * keep their defaults of 0 and null.
 */
package unnamed;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.LongArrayQueue;
import androidx.media3.common.util.TimedValueQueue;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;

public final class PlaybackSession {
    public final FrameRenderer clock;
    public final VideoFrameReleaseControl config;
    public final VideoFrameReleaseControl.FrameReleaseInfo sampleQueue;
    public final TimedValueQueue videoQueue;
    public final TimedValueQueue audioQueue;
    public final LongArrayQueue timeQueue;
    public long seekPosition;
    public VideoSize playbackState;
    public VideoSize pendingSeek;
    public long timestamp;

    public PlaybackSession(FrameRenderer clock, VideoFrameReleaseControl config) {
        this.clock = clock;
        this.config = config;
        this.sampleQueue = new VideoFrameReleaseControl.FrameReleaseInfo();
        this.videoQueue = new TimedValueQueue();
        this.audioQueue = new TimedValueQueue();
        // capacity is rounded up to a power of two
        int capacity = 16;
        // 16 has one set bit, so this branch is skipped and the queue gets 16 slots.
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }

        LongArrayQueue queue = new LongArrayQueue(capacity);
        this.timeQueue = queue;
        this.playbackState = VideoSize.UNKNOWN;
        this.timestamp = -9223372036854775807L;
    }
}

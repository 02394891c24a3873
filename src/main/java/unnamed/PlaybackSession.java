package unnamed;

public final class PlaybackSession {
    public final Clock clock;
    public final Config config;
    public final SampleQueue sampleQueue;
    public final MediaQueue videoQueue;
    public final MediaQueue audioQueue;
    public final LongRingBuffer timeQueue;
    public long seekPosition;
    public PlaybackState playbackState;
    public PlaybackState pendingSeek;
    public long timestamp;

    public PlaybackSession(Clock clock, Config config) {
        this.clock = clock;
        this.config = config;
        this.sampleQueue = new SampleQueue();
        this.videoQueue = new MediaQueue();
        this.audioQueue = new MediaQueue();
        LongRingBuffer queue = new LongRingBuffer(2);
        // capacity is rounded up to a power of two
        int capacity = 16;
        // 16 is already a power of two, so capacity stays 16 and mask 15 lets indices wrap with &
        // rather than %.
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }

        queue.head = 0;
        queue.tail = 0;
        queue.data = new long[capacity];
        queue.mask = capacity - 1;
        this.timeQueue = queue;
        this.playbackState = PlaybackState.INITIAL;
        // The timestamp starts at Long.MIN_VALUE + 1, not 0.
        this.timestamp = -9223372036854775807L;
    }
}

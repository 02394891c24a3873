package unnamed;

/**
 * Times the current attempt of the failover switcher: when it started and how many stalls it had.
 * Reset whenever an attempt starts, fails or is cancelled.
 */
public final class AttemptTracker {
    public long startedAtMs = System.nanoTime() / 1000000L;
    public int stalls;

    public final void reset() {
        this.startedAtMs = System.nanoTime() / 1000000L;
        this.stalls = 0;
    }

    public final void recordStall() {
        this.stalls++;
    }

    /** Milliseconds since the attempt started. */
    public final long elapsedMs() {
        return System.nanoTime() / 1000000L - this.startedAtMs;
    }
}

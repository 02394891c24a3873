package unnamed;

/**
 * A cut of the stream playing (playback stalled after it had started): when it began, how long it
 * lasted (0 while it lasts) and how many cuts the channel has had since it started.
 */
public final class CutInfo {
    public final long startedAtMs;
    public final long durationMs;
    public final int count;

    public CutInfo(long startedAtMs, long durationMs, int count) {
        this.startedAtMs = startedAtMs;
        this.durationMs = durationMs;
        this.count = count;
    }

    /** The same cut, ended at {@code endedAtMs}. */
    public final CutInfo endedAt(long endedAtMs) {
        return new CutInfo(startedAtMs, Math.max(0L, endedAtMs - startedAtMs), count);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CutInfo)) {
            return false;
        }
        CutInfo that = (CutInfo) other;
        return startedAtMs == that.startedAtMs && durationMs == that.durationMs && count == that.count;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(startedAtMs) * 31 + Long.hashCode(durationMs)) * 31 + count;
    }
}

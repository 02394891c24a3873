package unnamed;

/** Where timeshift playback stands: how far behind the live edge (ms) and whether it is paused. */
public final class TimeshiftState {
    public final long offsetMillis;
    public final boolean paused;
    /** How far back the live window reaches (ms), 0 when the stream has no window to seek in. */
    public final long bufferedMillis;

    public TimeshiftState(long offsetMillis, boolean paused) {
        this(offsetMillis, paused, 0L);
    }

    public TimeshiftState(long offsetMillis, boolean paused, long bufferedMillis) {
        this.offsetMillis = offsetMillis;
        this.paused = paused;
        this.bufferedMillis = bufferedMillis;
    }

    /** Whether the player holds a window to seek back in. */
    public final boolean isAvailable() {
        return bufferedMillis > 0L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeshiftState && ((TimeshiftState) other).offsetMillis == offsetMillis && ((TimeshiftState) other).paused == paused
                && ((TimeshiftState) other).bufferedMillis == bufferedMillis;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(offsetMillis) * 31 + (paused ? 1 : 0)) * 31 + Long.hashCode(bufferedMillis);
    }
}

package unnamed;

/** Where timeshift playback stands: how far behind the live edge (ms) and whether it is paused. */
public final class TimeshiftState {
    public final long offsetMillis;
    public final boolean paused;

    public TimeshiftState(long offsetMillis, boolean paused) {
        this.offsetMillis = offsetMillis;
        this.paused = paused;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeshiftState && ((TimeshiftState) other).offsetMillis == offsetMillis && ((TimeshiftState) other).paused == paused;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(offsetMillis) * 31 + (paused ? 1 : 0);
    }
}

/*
 * Immutable record of a count, a timestamp and a flag; the constructor takes the count first.
 */
package unnamed;

public final class TimedFlag {
    public final long timestamp;
    public final boolean enabled;
    public final int count;

    public TimedFlag(int i, long j, boolean z) {
        this.timestamp = j;
        this.enabled = z;
        this.count = i;
    }
}

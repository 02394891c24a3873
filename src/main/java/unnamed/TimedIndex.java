/*
 * Immutable pair of a nanosecond time and an index, time passed first.
 */
package unnamed;

public final class TimedIndex {
    public final int index;
    public final long timeNs;

    public TimedIndex(final long timeNs, final int index) {
        this.index = index;
        this.timeNs = timeNs;
    }
}

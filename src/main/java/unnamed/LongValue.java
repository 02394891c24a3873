/*
 * Holds one long fixed at construction and returns it from getValue.
 */
package unnamed;

public final class LongValue implements LongProvider {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }

    @Override
    public final long getValue() {
        return value;
    }
}

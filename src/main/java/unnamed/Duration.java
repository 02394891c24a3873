package unnamed;

/**
 * A text range boxed as an object (Compose's TextRange value class): start in the high and end
 * in the low 32 bits of {@code packed}. The static helpers read a packed range as a long.
 */
public final class Duration {
    /** The empty range at 0, packed. */
    public static final int zero = 0;
    public static final int UNSPECIFIED = 0;

    public final long packed;

    public Duration(long packed) {
        this.packed = packed;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /** A collapsed range (start == end) selects nothing. */
    public static boolean isUnspecified(long range) {
        return start(range) == end(range);
    }

    public int getStart() {
        return start(packed);
    }

    public int getEnd() {
        return end(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && ((Duration) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + getStart() + ", " + getEnd() + ")";
    }
}

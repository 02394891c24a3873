package unnamed;

/**
 * A text range packed in a long (start in the high 32 bits, end in the low 32 bits), boxed where a
 * nullable range is needed (a text field's composition), with the static helpers on the packed form.
 */
public final class TextSpan {
    /** The companion's slot of the compiled form; read and ignored by callers. */
    public static final int marker = 0;
    public static final long ZERO = 0L;

    public final long packed;

    public TextSpan(long packed) {
        this.packed = packed;
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int length(long range) {
        return max(range) - min(range);
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean isReversed(long range) {
        return start(range) > end(range);
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }

    /** The range limited to [min, max]. */
    public static long coerceIn(long range, int min, int max) {
        int s = Math.max(min, Math.min(max, start(range)));
        int e = Math.max(min, Math.min(max, end(range)));
        return s != start(range) || e != end(range) ? pack(s, e) : range;
    }

    public int getStart() {
        return start(packed);
    }

    public int getEnd() {
        return end(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSpan && ((TextSpan) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }
}

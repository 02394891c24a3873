package unnamed;

/** A boxed offset: two floats packed in a long (x in the high 32 bits, y in the low 32 bits). */
public final class AngleMath {
    public final long value;

    public AngleMath(long value) {
        this.value = value;
    }

    public float getX() {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AngleMath && ((AngleMath) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Offset(" + getX() + ", " + getY() + ")";
    }

    /** The packed offset scaled by {@code factor} (Offset.times). */
    public static long times(float factor, long offset) {
        return PackedOffset.times(factor, offset);
    }

    /** Offset.copy with one coordinate replaced (mask 1 keeps x, mask 2 keeps y; see PackedOffset.copy). */
    public static long copy(float value, int mask, long offset) {
        return PackedOffset.copy(value, mask, offset);
    }
}

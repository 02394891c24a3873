package unnamed;

/** A boxed offset: x in the high 32 bits and y in the low 32 bits, both as float bits. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + getX() + ", " + getY() + ")";
    }

    /** Packs (x, y) as an offset. */
    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The offset scaled by {@code factor} (Offset.times). */
    public static long times(float factor, long offset) {
        return of(Float.intBitsToFloat((int) (offset >> 32)) * factor, Float.intBitsToFloat((int) (offset & 0xffffffffL)) * factor);
    }

    /**
     * Offset.copy with one coordinate replaced: mask 1 keeps x and sets y to {@code value}, mask 2
     * keeps y and sets x to {@code value}.
     */
    public static long copy(float value, int mask, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return (mask & 1) != 0 ? of(x, value) : of(value, y);
    }
}

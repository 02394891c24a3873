package unnamed;

/**
 * A width and height in pixels packed in a long: the width's float bits high, the height's low.
 * {@link #Unspecified} (two NaNs) means "no size".
 */
public final class Size {
    public static final long Unspecified = 0x7fc000007fc00000L;
    public static final long Zero = 0L;

    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getWidth() {
        return width(packedValue);
    }

    public float getHeight() {
        return height(packedValue);
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    public static boolean isSpecified(long size) {
        return size != Unspecified;
    }

    /** Whether the size is given and both sides are finite. */
    public static boolean isFinite(long size) {
        return size != Unspecified && !Float.isInfinite(width(size)) && !Float.isNaN(width(size))
                && !Float.isInfinite(height(size)) && !Float.isNaN(height(size));
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return packedValue == Unspecified ? "Size.Unspecified" : "Size(" + width(packedValue) + ", " + height(packedValue) + ")";
    }
}

package unnamed;

/** Rectangles from packed float pairs (x in the high 32 bits, y in the low 32 bits). */
public final class Geometry {
    private Geometry() {
    }

    /** The rectangle at {@code offset} with {@code size}. */
    public static BoundsRect rect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new BoundsRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}

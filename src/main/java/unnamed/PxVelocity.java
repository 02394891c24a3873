/*
 * Packs a two-dimensional velocity in pixels per second into one long, with x as the float bits in
 * the high 32 bits and y in the low 32. Static helpers unpack, copy, add, subtract and format
 * packed values. Equality and hashing compare the raw packed bits, so values whose bit patterns
 * differ, such as 0.0 and -0.0, compare unequal.
 */
package unnamed;

public final class PxVelocity {
    public final long packedValue;

    /**
     * Bit 1 of i keeps the stored x and bit 2 keeps the stored y in place of the given floats;
     * copy(j, 0f, 5f, 1) keeps x and sets y to 5.
     */
    public static long copy(long j, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.intBitsToFloat((int) (j >> 32));
        }
        if ((i & 2) != 0) {
            f2 = Float.intBitsToFloat((int) (j & 4294967295L));
        }
        // The low half is masked with 4294967295L so that sign extension of a negative int cannot
        // overwrite the x bits.
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PxVelocity) && this.packedValue == ((PxVelocity) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long plus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
        long high = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | high << 32;
    }

    @Override
    public final String toString() {
        return formatPx(this.packedValue);
    }

    public static String formatPx(long j) {
        return "(" + getXPx(j) + ", " + getYPx(j) + ") px/sec";
    }

    public PxVelocity(long j) {
        this.packedValue = j;
    }

    public static final float getXPx(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getYPx(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }
}

package unnamed;

/**
 * Text sizes packed in a long ({@link TextUnit}'s format): the float's raw bits in the low 32 bits
 * and the unit in bits 32 to 39 (0 unspecified, 1 sp, 2 em).
 */
public abstract class TextUnits {
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;
    public static final long Unspecified = pack(Float.NaN, 0);

    public static long pack(float value, long unitScale) {
        return unitScale | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(double value) {
        return pack((float) value, SP);
    }

    public static long sp(int value) {
        return pack(value, SP);
    }

    public static long spOfInt(int value) {
        return sp(value);
    }

    public static long spOf(double value) {
        return sp(value);
    }

    public static long spFromDouble(double value) {
        return sp(value);
    }

    public static long spDouble(double value) {
        return sp(value);
    }

    public static long fromInt(int value) {
        return sp(value);
    }

    public static long fromDouble(double value) {
        return sp(value);
    }

    public static long em(double value) {
        return pack((float) value, EM);
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }

    public static long unit(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static boolean isSp(long textUnit) {
        return unit(textUnit) == SP;
    }

    public static boolean isEm(long textUnit) {
        return unit(textUnit) == EM;
    }

    public static boolean isUnspecified(long textUnit) {
        return unit(textUnit) == 0;
    }

    /** Fails for an unspecified unit, which has no value to compute with. */
    public static void checkArithmetic(long textUnit) {
        if (isUnspecified(textUnit)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}

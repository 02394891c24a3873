package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The vector conversions of the animation converters in ModifierUtils ({@link ValueConverter}
 * pairs over float[] vectors), by kind: 16 Float→vector; 17/18 Int to/from; 19/20 Dp (float)
 * to/from; 21/22 DpOffset and 23/24 Size and 25/26 Offset (two packed floats) to/from; 27/28
 * IntOffset (two packed ints) to/from; 29 IntSize→vector.
 */
public final class jJ0 implements Function1 {
    private final int kind;

    public jJ0(int kind) {
        this.kind = kind;
    }

    static float[] floats(long packed) {
        return new float[]{Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed)};
    }

    static long packFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    static float[] ints(long packed) {
        return new float[]{(int) (packed >> 32), (int) packed};
    }

    static long packInts(float first, float second) {
        return (long) Math.round(first) << 32 | Math.round(second) & 0xffffffffL;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 16:
            case 17:
            case 19:
                return new float[]{((Number) value).floatValue()};
            case 18:
                return (int) ((float[]) value)[0];
            case 20:
                return ((float[]) value)[0];
            case 21:
            case 23:
            case 25:
                return floats((Long) value);
            case 22:
            case 24:
            case 26: {
                float[] vector = (float[]) value;
                return packFloats(vector[0], vector[1]);
            }
            case 27:
            case 29:
                return ints((Long) value);
            case 28: {
                float[] vector = (float[]) value;
                return packInts(vector[0], vector[1]);
            }
            default:
                throw new IllegalStateException("Unknown conversion " + kind);
        }
    }
}

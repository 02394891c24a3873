/*
 * Converts between animation vectors (float arrays) and the values they animate. The conversion is
 * chosen by kind at construction; each invoke does one cast and builds one result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The rest of ModifierUtils' vector conversions by kind: 0 vector→IntSize (two packed ints,
 * not below 0), 1 Rect→vector, 2 vector→Rect, 3 vector→Float.
 */
public final class ER0 implements Function1 {
    private final int kind;

    public ER0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                float[] vector = (float[]) value;
                // Negative components become 0 before packing, so {-3.5, 10} is packed from 0 and
                // 10.
                return jJ0.packInts(Math.max(0.0F, vector[0]), Math.max(0.0F, vector[1]));
            }
            case 1: {
                BoundsRect rect = (BoundsRect) value;
                return new float[]{rect.left, rect.top, rect.right, rect.bottom};
            }
            case 2: {
                float[] vector = (float[]) value;
                return new BoundsRect(vector[0], vector[1], vector[2], vector[3]);
            }
            // Any kind other than 0, 1 or 2 takes the first component, boxed as a Float.
            default:
                return ((float[]) value)[0];
        }
    }
}

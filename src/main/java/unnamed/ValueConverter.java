package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Converts an animated value to the float components an {@link AnimationSpec} moves
 * ({@link #toVector}) and back ({@link #fromVector}).
 */
public final class ValueConverter {
    public final Function1 toVector;
    public final Function1 fromVector;

    public ValueConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    public float[] toFloats(Object value) {
        return (float[]) toVector.invoke(value);
    }

    public Object fromFloats(float[] vector) {
        return fromVector.invoke(vector);
    }

    /** Floats and dp values. */
    public static final ValueConverter FLOAT = new ValueConverter(
            value -> new float[]{((Number) value).floatValue()},
            vector -> ((float[]) vector)[0]);

    public static final ValueConverter INT = new ValueConverter(
            value -> new float[]{((Number) value).floatValue()},
            vector -> Math.round(((float[]) vector)[0]));

    /** Packed colour longs, moved as alpha, red, green and blue fractions. */
    public static final ValueConverter COLOR = new ValueConverter(
            value -> {
                int argb = ColorConverter.toArgb((Long) value);
                return new float[]{(argb >>> 24) / 255f, ((argb >> 16) & 0xff) / 255f, ((argb >> 8) & 0xff) / 255f, (argb & 0xff) / 255f};
            },
            vector -> {
                float[] v = (float[]) vector;
                int argb = channel(v[0]) << 24 | channel(v[1]) << 16 | channel(v[2]) << 8 | channel(v[3]);
                return ColorConverter.color(argb);
            });

    private static int channel(float fraction) {
        return Math.max(0, Math.min(255, Math.round(fraction * 255f)));
    }
}

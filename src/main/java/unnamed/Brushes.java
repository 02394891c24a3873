package unnamed;

import java.util.List;

/**
 * Gradient brush factories; colours are packed colour longs.
 */
public abstract class Brushes {
    public static Brush verticalGradient(long[] colors) {
        return new LinearGradientBrush(colors, null, 0f, 0f, 0f, Float.POSITIVE_INFINITY);
    }

    public static Brush horizontalGradient(long[] colors) {
        return new LinearGradientBrush(colors, null, 0f, 0f, Float.POSITIVE_INFINITY, 0f);
    }

    public static Brush verticalGradient(List colors) {
        return verticalGradient(toArray(colors));
    }

    public static Brush horizontalGradient(List colors) {
        return horizontalGradient(toArray(colors));
    }

    public static Brush linearGradient(long[] colors, float startX, float startY, float endX, float endY) {
        return new LinearGradientBrush(colors, null, startX, startY, endX, endY);
    }

    private static long[] toArray(List colors) {
        long[] out = new long[colors.size()];
        for (int i = 0; i < out.length; i++) {
            Object c = colors.get(i);
            out[i] = c instanceof ColorValue ? ((ColorValue) c).value : ((Number) c).longValue();
        }
        return out;
    }
}

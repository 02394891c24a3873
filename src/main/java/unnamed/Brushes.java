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

    /** horizontalGradient(colors, startX) with the compiled defaults mask (end at the far edge, clamp). */
    public static Brush horizontalGradient(List colors, float startX, int defaults) {
        return new LinearGradientBrush(toArray(colors), null, startX, 0f, Float.POSITIVE_INFINITY, 0f);
    }

    /**
     * linearGradient over (offset, colour) stops from start to end (packed offsets: x in the high
     * 32 bits, y in the low; Float.POSITIVE_INFINITY reaches the far edge).
     */
    public static Brush linearGradient(kotlin.Pair[] colorStops, long start, long end) {
        long[] colors = new long[colorStops.length];
        float[] stops = new float[colorStops.length];
        for (int i = 0; i < colorStops.length; i++) {
            stops[i] = ((Number) colorStops[i].getFirst()).floatValue();
            Object c = colorStops[i].getSecond();
            colors[i] = c instanceof ColorValue ? ((ColorValue) c).value : ((Number) c).longValue();
        }
        return new LinearGradientBrush(colors, stops, Float.intBitsToFloat((int) (start >>> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >>> 32)), Float.intBitsToFloat((int) end));
    }

    /** A left-to-right gradient over (offset, colour) stops across the whole width. */
    public static Brush horizontalGradient(kotlin.Pair[] colorStops) {
        return linearGradient(colorStops, Offsets.of(0f, 0f), Offsets.of(Float.POSITIVE_INFINITY, 0f));
    }

    /** The setup screens' spelling of linearGradient over (offset, colour) stops between packed offsets. */
    public static Brush verticalGradient(kotlin.Pair[] colorStops, long start, long end) {
        return linearGradient(colorStops, start, end);
    }

    private static long[] toArray(List colors) {
        long[] out = new long[colors.size()];
        for (int i = 0; i < out.length; i++) {
            Object c = colors.get(i);
            out[i] = c instanceof ColorValue ? ((ColorValue) c).value : ((Number) c).longValue();
        }
        return out;
    }

    /** verticalGradient(colors, startY) with the compiled defaults mask (end at the bottom edge). */
    public static Brush verticalGradient(List colors, float startY, int defaults) {
        return new LinearGradientBrush(toArray(colors), null, 0f, startY, 0f, Float.POSITIVE_INFINITY);
    }
}

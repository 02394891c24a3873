/*
 * Paint shader for a two-point gradient. applyTo resolves infinite coordinates against the painted
 * size, scales every colour's alpha and installs an Android LinearGradient; equals and hashCode
 * let equal brushes be compared.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Arrays;

/**
 * A linear gradient between two points in pixels; an infinite coordinate means the far edge of the
 * painted area.
 */
public final class LinearGradientBrush extends Brush {
    private final long[] colors;
    private final float[] stops;
    private final float startX;
    private final float startY;
    private final float endX;
    private final float endY;

    public LinearGradientBrush(long[] colors, float[] stops, float startX, float startY, float endX, float endY) {
        this.colors = colors;
        this.stops = stops;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    private static float resolve(float value, float size) {
        // Either infinity maps to the size. For example, endX = +Infinity with width 300 gives
        // 300, the far edge.
        return Float.isInfinite(value) ? size : value;
    }

    @Override
    public void applyTo(Paint paint, float width, float height, float alpha) {
        int[] argb = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Each colour's own alpha is multiplied by the brush alpha: a colour at 0.5 painted
            // with alpha 0.4 ends at 0.2.
            argb[i] = ColorConverter.toArgb(ColorConverter.withAlpha(colors[i], ColorConverter.alpha(colors[i]) * alpha));
        }
        // An opaque paint colour keeps the paint's own alpha from fading the shader further; the
        // alpha is already in the colours.
        paint.setColor(0xff000000);
        // CLAMP extends the end colours beyond the two points.
        paint.setShader(new LinearGradient(resolve(startX, width), resolve(startY, height), resolve(endX, width), resolve(endY, height),
                argb, stops, Shader.TileMode.CLAMP));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LinearGradientBrush)) {
            return false;
        }
        LinearGradientBrush o = (LinearGradientBrush) other;
        return Arrays.equals(colors, o.colors) && Arrays.equals(stops, o.stops) && startX == o.startX && startY == o.startY && endX == o.endX && endY == o.endY;
    }

    @Override
    public int hashCode() {
        // Mixes the colours' hash with endX + endY. Equal brushes give equal hashes; for example,
        // end points (10, 20) and (20, 10) share the 30 term.
        return Arrays.hashCode(colors) * 31 + Float.hashCode(endY + endX);
    }
}

package unnamed;

import android.graphics.Paint;

/**
 * A brush of one colour (a packed colour long).
 */
public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(Paint paint, float width, float height, float alpha) {
        paint.setShader(null);
        paint.setColor(ColorConverter.toArgb(ColorConverter.withAlpha(value, ColorConverter.alpha(value) * alpha)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(" + Integer.toHexString(ColorConverter.toArgb(value)) + ")";
    }

    /** Sets {@code paint} to this colour at {@code alpha} (the size, packed, does not matter for one colour). */
    public void apply(float alpha, long size, PaintHandle paint) {
        applyTo(paint.paint, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), alpha);
    }
}

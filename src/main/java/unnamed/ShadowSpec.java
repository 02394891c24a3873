package unnamed;

import android.graphics.Paint;

/** A text shadow: colour, offset (packed floats x, y) and blur radius; {@link #NONE} draws none. */
public final class ShadowSpec {
    public static final ShadowSpec NONE = new ShadowSpec(ColorConverter.color(0xff000000), 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public void applyTo(Paint paint) {
        // A spec with no blur and a zero offset clears any shadow left on a reused paint, just as
        // NONE does.
        if (this == NONE || blurRadius <= 0f && offset == 0L) {
            paint.clearShadowLayer();
            return;
        }
        // The offset packs x in the high 32 bits and y in the low 32 bits, so x=2f, y=3f unpack to
        // dx=2, dy=3.
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        // A zero blur with an offset is raised to Float.MIN_VALUE, because setShadowLayer removes
        // the layer when the radius is 0.
        paint.setShadowLayer(Math.max(blurRadius, Float.MIN_VALUE), dx, dy, ColorConverter.toArgb(color));
    }
}

/*
 * Represents text decoration as a bit mask and copies it onto an Android Paint. Bit 1 underlines
 * and bit 2 strikes through.
 */
package unnamed;

import android.graphics.Paint;

/** Lines drawn with text: none, underline, line-through or both (bit flags 1 and 2). */
public final class Decor {
    public static final Decor NONE = new Decor(0);
    public static final Decor UNDERLINE = new Decor(1);
    public static final Decor LINE_THROUGH = new Decor(2);

    public final int mask;

    public Decor(int mask) {
        this.mask = mask;
    }

    /**
     * Both flags are set on every call, so mask 2 clears an earlier underline and mask 3 draws
     * both lines.
     */
    public void applyTo(Paint paint) {
        paint.setUnderlineText((mask & 1) != 0);
        paint.setStrikeThruText((mask & 2) != 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Decor && ((Decor) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}

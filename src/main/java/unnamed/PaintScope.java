/*
 * Drawing-scope interface over a Density: implementations supply the primitive draw, clip and
 * transform operations plus a draw context. The static helpers fill in omitted arguments before
 * calling those operations. Each helper reads a bitmask whose set bits mark the arguments the
 * caller left out. These are replaced by a zero offset, full alpha, the default style, or the
 * space left after the offset. Offsets and sizes are two floats packed into one long, which
 * subtractPacked and the default size getters work with.
 */
package unnamed;

public interface PaintScope extends Density {

    static void drawCircleWithDefaults(DrawTarget drawTarget, Brush imageBrush, long offset, long size, long j, DrawStyle drawStyle, int i) {
        // Bit 2 sets the offset to 0, and bit 4 makes the size whatever remains after that offset;
        // alpha is always 1.0 here.
        if ((i & 2) != 0) {
            offset = 0;
        }
        if ((i & 4) != 0) {
            // Example: a packed size of 100×50 with an offset of 10×20 gives a size of 90×30.
            size = subtractPacked(drawTarget.drawScope.getPackedSize(), offset);
        }
        if ((i & 32) != 0) {
            drawStyle = DrawDefaults.DEFAULT;
        }
        drawTarget.drawCircle(imageBrush, offset, size, j, 1.0f, drawStyle);
    }

    static void drawPathWithDefaults(PaintScope paintScope, Brush brush, long j, long j2, long size, float f, BlendModeColorFilter blendModeColorFilter, int i, int i2) {
        long topLeft;
        float alpha;
        BlendModeColorFilter colorFilter;
        int blendMode;
        if ((i2 & 8) != 0) {
            topLeft = 0;
        } else {
            topLeft = j2;
        }
        if ((i2 & 16) != 0) {
            size = j;
        }
        if ((i2 & 32) != 0) {
            alpha = 1.0f;
        } else {
            alpha = f;
        }
        if ((i2 & 128) != 0) {
            colorFilter = null;
        } else {
            colorFilter = blendModeColorFilter;
        }
        if ((i2 & 512) != 0) {
            blendMode = 1;
        } else {
            blendMode = i;
        }
        // Bits 8, 16, 32, 128 and 512 set, in turn, the top-left to 0, the size to j, alpha to 1,
        // the filter to null and the blend mode to 1. The second argument passed is always 0.
        paintScope.drawOval(brush, 0L, j, topLeft, size, alpha, colorFilter, blendMode);
    }

    static void drawRectWithDefaults(PaintScope paintScope, long color, long topLeft, long size, int i) {
        if ((i & 2) != 0) {
            topLeft = 0;
        }
        // Bit 64 selects point mode 3 instead of 0, and bit 4 replaces the size with the area left
        // after topLeft.
        paintScope.drawPoints((i & 64) != 0 ? 3 : 0, color, topLeft, (i & 4) != 0 ? subtractPacked(paintScope.getPackedSize(), topLeft) : size);
    }

    static void drawImageWithDefaults(PaintScope paintScope, Brush imageBrush, long offset, long size, float f, DrawStyle drawStyle, int i) {
        if ((i & 2) != 0) {
            offset = 0;
        }
        if ((i & 4) != 0) {
            size = subtractPacked(paintScope.getPackedSize(), offset);
        }
        if ((i & 8) != 0) {
            f = 1.0f;
        }
        if ((i & 16) != 0) {
            drawStyle = DrawDefaults.DEFAULT;
        }
        paintScope.drawImage(imageBrush, offset, size, f, drawStyle);
    }

    static void drawTextWithDefaults(PaintScope paintScope, Painter painter, Brush imageBrush, float f, DrawStyle textStyle, int i) {
        if ((i & 4) != 0) {
            f = 1.0f;
        }
        if ((i & 8) != 0) {
            textStyle = DrawDefaults.DEFAULT;
        }
        // Bit 32 passes display mode 3; otherwise 0 is passed.
        paintScope.drawPainter(painter, imageBrush, f, textStyle, (i & 32) != 0 ? 3 : 0);
    }

    // Subtracts two packed float pairs (first value in the high 32 bits, second in the low 32 bits).
    static long subtractPacked(long j, long j2) {
        float f = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float f2 = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        // The low half is masked so that the sign bits of a negative int cannot overwrite the high
        // half when the two halves are ORed together.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
    }

    default long getCenterOffset() {
        return PackedFloats.center(getDrawContext().getPackedSize());
    }

    default long getPackedSize() {
        return getDrawContext().getPackedSize();
    }

    ScopeState getDrawContext();

    void drawLayer(Painter painter, long offset, DrawStyle style);

    void drawImage(Brush brush, long offset, long size, float alpha, DrawStyle style);

    void drawPainter(Painter painter, Brush symbol, float alpha, DrawStyle style, int displayMode);

    void rotateAround(long origin, long offset, long size, float degrees);

    LayoutDirection getLayoutDirection();

    void clipRect(long left, long top, long right, long bottom);

    void drawOval(Brush brush, long offset, long size, long startLocation, long currentLocation, float strength, BlendModeColorFilter filter, int color);

    void scaleBy(float factor, long center, long shift);

    void drawStroke(long pos, float width, float dampening, long duration, long offset, DrawStyle style);

    void drawPoints(int pointMode, long drawStyle, long size, long offset);
}

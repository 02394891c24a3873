/*
 * Drawing surface combining shape and image draws, path building (move, line, cubic, arc, close,
 * reset, rewind, finish) and canvas state (clip, save, transform). Most draw calls take a
 * DrawStyle.
 */
package unnamed;

public interface DrawScope {
    void arcTo(float rectX, float rectY, float rectWidth, float rectHeight, float startAngle, float sweepAngle, DrawStyle forceMoveTo);

    void clipPath(AndroidPath path);

    void close();

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, DrawStyle drawStyle);

    /**
     * The centre point is packed into one long.
     */
    void drawCircle(float radius, long center, DrawStyle style);

    void drawImage(BitmapImage image, DrawStyle style);

    void drawImageAt(long start, long end, DrawStyle style);

    void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, DrawStyle style);

    void drawLine(float startX, float startY, float endX, float endY, int op);

    void drawOval(float left, float top, float right, float bottom, DrawStyle style);

    void drawPath(AndroidPath path, DrawStyle style);

    void drawRect(BoundsRect bounds, DrawStyle style);

    /**
     * Draws a single line from (left, top) to (right, bottom) of the given bounds, passing op 1.
     */
    static void drawRectOutline(DrawScope $this$drawRectOutline, BoundsRect paint) {
        float f = paint.bottom;
        float f2 = paint.top;
        $this$drawRectOutline.drawLine(paint.left, f2, paint.right, f, 1);
    }

    void finishPath();

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void rewind();

    void reset();

    void save();

    /**
     * Takes the transform as a float array.
     */
    void setTransform(float[] matrix);
}

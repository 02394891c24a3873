package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * What a {@link DrawElement} draws with: the Android canvas translated to the element's bounds, the
 * bounds' size, the density, and {@link #drawContent()} for the content it decorates.
 */
public final class CanvasDrawScope implements Density {
    public final Canvas canvas;
    public final float width;
    public final float height;
    private final Density density;
    public final LayoutDirection layoutDirection;
    private final Runnable content;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CanvasDrawScope(Canvas canvas, float width, float height, Density density, LayoutDirection layoutDirection, Runnable content) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    /** Draws what this element decorates (later elements, then the node and its children). */
    public void drawContent() {
        content.run();
    }

    /** A paint set up for {@code brush} over this scope's size, at {@code alpha}. */
    public Paint paintFor(Brush brush, float alpha) {
        paint.reset();
        paint.setAntiAlias(true);
        brush.applyTo(paint, width, height, alpha);
        return paint;
    }

    /** Fills {@code shape} over the whole bounds. */
    public void fillShape(Shape shape, Brush brush, float alpha) {
        Paint p = paintFor(brush, alpha);
        if (shape == null || shape instanceof RectangleShape) {
            canvas.drawRect(0, 0, width, height, p);
        } else {
            canvas.drawPath(shape.createPath(width, height, layoutDirection, this), p);
        }
    }

    /** Strokes the outline of {@code shape} with a stroke {@code strokeWidth} pixels wide inside the bounds. */
    public void strokeShape(Shape shape, Brush brush, float strokeWidth) {
        Paint p = paintFor(brush, 1f);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        float half = strokeWidth / 2f;
        canvas.save();
        canvas.translate(half, half);
        float w = Math.max(0f, width - strokeWidth);
        float h = Math.max(0f, height - strokeWidth);
        if (shape == null || shape instanceof RectangleShape) {
            canvas.drawRect(0, 0, w, h, p);
        } else {
            canvas.drawPath(shape.createPath(w, h, layoutDirection, this), p);
        }
        canvas.restore();
    }

    /** Clips the canvas to {@code shape} over the bounds. */
    public void clipShape(Shape shape) {
        if (shape == null || shape instanceof RectangleShape) {
            canvas.clipRect(0, 0, width, height);
        } else {
            Path path = shape.createPath(width, height, layoutDirection, this);
            canvas.clipPath(path);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // DrawScope members for draw lambdas. Offsets and sizes are packed like Size (x or width in the
    // high 32 bits as float bits); colours are packed colour longs; styles are DrawStyle.FILL or a
    // StrokeStyle.

    /** The size of the area drawn into. */
    public long getSize() {
        return Size.pack(width, height);
    }

    public long getCenter() {
        return Size.pack(width / 2f, height / 2f);
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** The Android canvas (drawIntoCanvas / nativeCanvas). */
    public Canvas getNativeCanvas() {
        return canvas;
    }

    private Paint paint(long color, float alpha, DrawStyle style) {
        return paint(new SolidColor(color), alpha, style);
    }

    private Paint paint(Brush brush, float alpha, DrawStyle style) {
        Paint p = paintFor(brush, alpha);
        (style == null ? DrawStyle.FILL : style).applyTo(p);
        return p;
    }

    public void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style) {
        float x = Size.width(topLeft);
        float y = Size.height(topLeft);
        canvas.drawRect(x, y, x + Size.width(size), y + Size.height(size), paint(color, alpha, style));
    }

    public void drawRect(Brush brush, long topLeft, long size, float alpha, DrawStyle style) {
        float x = Size.width(topLeft);
        float y = Size.height(topLeft);
        canvas.drawRect(x, y, x + Size.width(size), y + Size.height(size), paint(brush, alpha, style));
    }

    /** A rectangle over the whole area. */
    public void drawRect(long color) {
        drawRect(color, 0L, getSize(), 1f, DrawStyle.FILL);
    }

    /** {@code cornerRadius} packs the x and y radius like a size. */
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
        drawRoundRect(new SolidColor(color), topLeft, size, cornerRadius, alpha, style);
    }

    public void drawRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
        float x = Size.width(topLeft);
        float y = Size.height(topLeft);
        canvas.drawRoundRect(x, y, x + Size.width(size), y + Size.height(size), Size.width(cornerRadius), Size.height(cornerRadius),
                paint(brush, alpha, style));
    }

    /** A 1-wide (or {@code strokeWidth}) line in {@code color}, butt caps, opaque. */
    public void drawLine(long color, long start, long end, float strokeWidth) {
        drawLine(color, start, end, strokeWidth, 0, 1.0F);
    }

    /** A filled circle of {@code radius} around {@code center}. */
    public void drawCircle(float radius, long color, long center) {
        drawCircle(color, radius, center, 1.0F, DrawDefaults.DEFAULT);
    }

    /** The outline of {@code path} in {@code color}. */
    public void drawLayer(AndroidPath path, long color, DrawStyle style) {
        drawPath(path.internalPath, color, 1.0F, style);
    }

    /**
     * {@code path} filled with {@code brush}; bits of {@code defaults}: 4 alpha 1, 8 the default
     * (fill) style.
     */
    public static void drawTextWithDefaults(CanvasDrawScope scope, AndroidPath path, Brush brush, float alpha, DrawStyle style, int defaults) {
        scope.drawPath(path.internalPath, brush, (defaults & 4) != 0 ? 1.0F : alpha, (defaults & 8) != 0 ? DrawDefaults.DEFAULT : style);
    }

    public void drawCircle(long color, float radius, long center, float alpha, DrawStyle style) {
        canvas.drawCircle(Size.width(center), Size.height(center), radius, paint(color, alpha, style));
    }

    public void drawCircle(Brush brush, float radius, long center, float alpha, DrawStyle style) {
        canvas.drawCircle(Size.width(center), Size.height(center), radius, paint(brush, alpha, style));
    }

    public void drawOval(long color, long topLeft, long size, float alpha, DrawStyle style) {
        float x = Size.width(topLeft);
        float y = Size.height(topLeft);
        canvas.drawOval(x, y, x + Size.width(size), y + Size.height(size), paint(color, alpha, style));
    }

    /** {@code cap}: 0 butt, 1 round, 2 square. */
    public void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha) {
        drawLine(new SolidColor(color), start, end, strokeWidth, cap, alpha);
    }

    public void drawLine(Brush brush, long start, long end, float strokeWidth, int cap, float alpha) {
        Paint p = paint(brush, alpha, new StrokeStyle(strokeWidth, 4f, cap, 0, null));
        canvas.drawLine(Size.width(start), Size.height(start), Size.width(end), Size.height(end), p);
    }

    public void drawPath(android.graphics.Path path, long color, float alpha, DrawStyle style) {
        canvas.drawPath(path, paint(color, alpha, style));
    }

    public void drawPath(android.graphics.Path path, Brush brush, float alpha, DrawStyle style) {
        canvas.drawPath(path, paint(brush, alpha, style));
    }

    /** An arc of the oval in (topLeft, size), angles in degrees clockwise from 3 o'clock. */
    /** An arc outline (no centre) in {@code color} with the given stroke. */
    public void drawStroke(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle stroke) {
        drawArc(color, startAngle, sweepAngle, false, topLeft, size, 1.0f, stroke);
    }

    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, DrawStyle style) {
        drawArc(new SolidColor(color), startAngle, sweepAngle, useCenter, topLeft, size, alpha, style);
    }

    public void drawArc(Brush brush, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, DrawStyle style) {
        float x = Size.width(topLeft);
        float y = Size.height(topLeft);
        canvas.drawArc(x, y, x + Size.width(size), y + Size.height(size), startAngle, sweepAngle, useCenter, paint(brush, alpha, style));
    }

    public void drawImage(BitmapImage image, long topLeft, float alpha) {
        Paint p = paintFor(new SolidColor(ColorValue.black), alpha);
        p.setFilterBitmap(true);
        canvas.drawBitmap(image.bitmap, Size.width(topLeft), Size.height(topLeft), p);
    }

    /** Draws the part {@code srcOffset}/{@code srcSize} (whole pixels, packed as ints) into the destination rectangle. */
    public void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha) {
        Paint p = paintFor(new SolidColor(ColorValue.black), alpha);
        p.setFilterBitmap(true);
        int sx = (int) (srcOffset >> 32);
        int sy = (int) srcOffset;
        int dx = (int) (dstOffset >> 32);
        int dy = (int) dstOffset;
        canvas.drawBitmap(image.bitmap, new android.graphics.Rect(sx, sy, sx + (int) (srcSize >> 32), sy + (int) srcSize),
                new android.graphics.Rect(dx, dy, dx + (int) (dstSize >> 32), dy + (int) dstSize), p);
    }
}

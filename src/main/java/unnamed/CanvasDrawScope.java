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
}

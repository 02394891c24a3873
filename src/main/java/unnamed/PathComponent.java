package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.Collections;
import java.util.List;

/**
 * A path of the drawing tree: its segments, fill and stroke, and trimming. The dirty flags say
 * which cached part must be rebuilt before the next draw: the path from its data, the stroke
 * settings, or the trimmed path.
 */
public final class PathComponent extends VectorComponent {
    public List pathData = Collections.emptyList();
    public boolean isPathDirty = true;
    public boolean isStrokeDirty = true;
    public boolean isTrimPathDirty = true;
    public Brush fill;
    public float fillAlpha = 1F;
    public Brush stroke;
    public float strokeAlpha = 1F;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4F;
    public float trimPathStart;
    public float trimPathEnd = 1F;
    public float trimPathOffset;
    /** The path built from {@link #pathData} (its fill type is set on it directly). */
    public final AndroidPath path = new AndroidPath();
    private Path renderPath;

    @Override
    void setInvalidateListener(Runnable listener) {
        invalidateListener = listener;
    }

    @Override
    void draw(Canvas canvas, Paint paint, float viewportWidth, float viewportHeight) {
        if (isPathDirty) {
            Path.FillType fillType = path.internalPath.getFillType();
            path.internalPath.reset();
            PathSegment.toPath(pathData, path.internalPath);
            path.internalPath.setFillType(fillType);
            isPathDirty = false;
            isTrimPathDirty = true;
        }
        if (isTrimPathDirty || renderPath == null) {
            renderPath = trimPathStart == 0F && trimPathEnd == 1F ? path.internalPath : trimmed();
            isTrimPathDirty = false;
        }
        if (fill != null) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            fill.applyTo(paint, viewportWidth, viewportHeight, fillAlpha);
            canvas.drawPath(renderPath, paint);
        }
        if (stroke != null && strokeLineWidth > 0F) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            stroke.applyTo(paint, viewportWidth, viewportHeight, strokeAlpha);
            paint.setStrokeWidth(strokeLineWidth);
            paint.setStrokeCap(strokeLineCap == 1 ? Paint.Cap.ROUND : strokeLineCap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(strokeLineJoin == 1 ? Paint.Join.ROUND : strokeLineJoin == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            paint.setStrokeMiter(strokeLineMiter);
            canvas.drawPath(renderPath, paint);
        }
        isStrokeDirty = false;
    }

    /** The part of the path between the trim fractions (shifted by the offset, wrapping past the end). */
    private Path trimmed() {
        PathMeasure measure = new PathMeasure(path.internalPath, false);
        float length = measure.getLength();
        Path out = new Path();
        out.setFillType(path.internalPath.getFillType());
        float start = ((trimPathStart + trimPathOffset) % 1F) * length;
        float end = ((trimPathEnd + trimPathOffset) % 1F) * length;
        if (start > end) {
            measure.getSegment(start, length, out, true);
            measure.getSegment(0F, end, out, true);
        } else {
            measure.getSegment(start, end, out, true);
        }
        return out;
    }
}

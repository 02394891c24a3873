package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

/**
 * Paints an {@link ImageVector}: its viewport scaled to the size given, groups transformed and
 * clipped, paths filled and stroked with their brushes. A colour filter passed in (an icon's
 * tint) replaces the image's own tint; alpha and filter apply to the image as a whole.
 */
public final class VectorPainter extends Painter {
    public final ImageVector image;
    private final long intrinsicSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VectorPainter(ImageVector image, Density density) {
        this.image = image;
        this.intrinsicSize = Size.pack(density.toPx(image.defaultWidth), density.toPx(image.defaultHeight));
    }

    @Override
    public long getIntrinsicSize() {
        return intrinsicSize;
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float alpha, ColorFilter colorFilter, LayoutDirection layoutDirection) {
        if (width <= 0f || height <= 0f) {
            return;
        }
        ColorFilter filter = colorFilter;
        if (filter == null && ColorConverter.isSpecified(image.tintColor)) {
            filter = BlendModeFilterFactory.create(ColorConverter.toArgb(image.tintColor), BlendModeMapper.toBlendMode(image.tintBlendMode));
        }
        int save;
        if (filter != null || alpha < 1f) {
            Paint layer = new Paint();
            layer.setAlpha(Math.round(Math.max(0f, alpha) * 255f));
            layer.setColorFilter(filter);
            save = canvas.saveLayer(0f, 0f, width, height, layer);
        } else {
            save = canvas.save();
        }
        if (image.autoMirror && layoutDirection == LayoutDirection.Rtl) {
            canvas.translate(width, 0f);
            canvas.scale(-1f, 1f);
        }
        float viewportWidth = Float.isNaN(image.viewportWidth) ? Size.width(intrinsicSize) : image.viewportWidth;
        float viewportHeight = Float.isNaN(image.viewportHeight) ? Size.height(intrinsicSize) : image.viewportHeight;
        canvas.scale(width / viewportWidth, height / viewportHeight);
        drawGroup(canvas, image.root, viewportWidth, viewportHeight);
        canvas.restoreToCount(save);
    }

    private void drawGroup(Canvas canvas, VectorGroup group, float viewportWidth, float viewportHeight) {
        int save = canvas.save();
        if (group.hasTransform()) {
            canvas.translate(group.translationX + group.pivotX, group.translationY + group.pivotY);
            canvas.rotate(group.rotation);
            canvas.scale(group.scaleX, group.scaleY);
            canvas.translate(-group.pivotX, -group.pivotY);
        }
        if (group.clipPathData != null && !group.clipPathData.isEmpty()) {
            canvas.clipPath(PathSegment.toPath(group.clipPathData, new Path()));
        }
        List children = group.children;
        for (int i = 0; i < children.size(); i++) {
            Object child = children.get(i);
            if (child instanceof VectorGroup) {
                drawGroup(canvas, (VectorGroup) child, viewportWidth, viewportHeight);
            } else if (child instanceof VectorPath) {
                drawPath(canvas, (VectorPath) child, viewportWidth, viewportHeight);
            }
        }
        canvas.restoreToCount(save);
    }

    private void drawPath(Canvas canvas, VectorPath node, float viewportWidth, float viewportHeight) {
        Path path = node.toPath();
        if (node.fill != null) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            node.fill.applyTo(paint, viewportWidth, viewportHeight, node.fillAlpha);
            canvas.drawPath(path, paint);
        }
        if (node.stroke != null && node.strokeLineWidth > 0f) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            node.stroke.applyTo(paint, viewportWidth, viewportHeight, node.strokeAlpha);
            paint.setStrokeWidth(node.strokeLineWidth);
            paint.setStrokeCap(node.strokeLineCap == 1 ? Paint.Cap.ROUND : node.strokeLineCap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(node.strokeLineJoin == 1 ? Paint.Join.ROUND : node.strokeLineJoin == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            paint.setStrokeMiter(node.strokeLineMiter);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VectorPainter && ((VectorPainter) other).image == image && ((VectorPainter) other).intrinsicSize == intrinsicSize;
    }

    @Override
    public int hashCode() {
        return image.genId * 31 + Long.hashCode(intrinsicSize);
    }
}

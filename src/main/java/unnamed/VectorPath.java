/*
 * Turns a stored list of path segments into an Android Path, sets its fill rule, and can trim it
 * to a fraction of its length. toPath caches the result, trim adds up the length of every contour,
 * and segment copies the chosen stretch contour by contour.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.List;

/**
 * A path of a vector image: its segments, fill (brush, alpha, fill type 0 non-zero / 1 even-odd)
 * and stroke (brush, alpha, width, cap, join, miter), trimmed to the part from
 * {@link #trimPathStart} to {@link #trimPathEnd} (fractions of its length, moved by
 * {@link #trimPathOffset}).
 */
public final class VectorPath extends VectorNode {
    public final String name;
    public final List pathData;
    public final int pathFillType;
    public final Brush fill;
    public final float fillAlpha;
    public final Brush stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;
    /**
     * Filled on the first toPath call and reused after that.
     */
    private Path path;

    public VectorPath(String name, List pathData, int pathFillType, Brush fill, float fillAlpha, Brush stroke, float strokeAlpha,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd,
            float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }

    /** The path in viewport coordinates (built once; callers must not change it). */
    public Path toPath() {
        if (path == null) {
            Path full = PathSegment.toPath(pathData, new Path());
            // Only the value 1 selects even-odd; any other value gives non-zero winding.
            full.setFillType(pathFillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            // A trim of 0 to 1 returns the full path without measuring it, whatever the offset.
            path = trimPathStart == 0f && trimPathEnd == 1f ? full : trim(full);
        }
        return path;
    }

    private Path trim(Path full) {
        PathMeasure measure = new PathMeasure(full, false);
        float length = 0f;
        // PathMeasure starts on the first contour, so its length is read before nextContour moves
        // on; the loop sums every contour.
        do {
            length += measure.getLength();
        } while (measure.nextContour());
        // Shifted fractions wrap modulo 1; for example start 0.5, end 0.9 and offset 0.3 on length
        // 100 give start 80 and end 20.
        float start = ((trimPathStart + trimPathOffset) % 1f) * length;
        float end = ((trimPathEnd + trimPathOffset) % 1f) * length;
        Path out = new Path();
        out.setFillType(full.getFillType());
        // A window that wraps past the end is drawn as two pieces: from start to the path's end,
        // then from 0 to end. With start 0.2 and end 1, end becomes 0, so the second piece is
        // empty.
        if (start > end) {
            segment(full, start, length, out);
            segment(full, 0f, end, out);
        } else {
            segment(full, start, end, out);
        }
        return out;
    }

    /** Adds the part of {@code full} from {@code from} to {@code to} (lengths along all its contours). */
    private static void segment(Path full, float from, float to, Path out) {
        PathMeasure measure = new PathMeasure(full, false);
        float offset = 0f;
        do {
            float length = measure.getLength();
            // Converts the overall range into this contour's own distances by subtracting the
            // earlier contours' lengths and clamping to 0..length.
            float a = Math.max(from - offset, 0f);
            float b = Math.min(to - offset, length);
            if (a < b) {
                // Each piece starts a new subpath with a move, so pieces from different contours
                // are not joined.
                measure.getSegment(a, b, out, true);
            }
            offset += length;
        } while (measure.nextContour());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VectorPath)) {
            return false;
        }
        VectorPath o = (VectorPath) other;
        return name.equals(o.name) && pathData.equals(o.pathData) && pathFillType == o.pathFillType && java.util.Objects.equals(fill, o.fill)
                && fillAlpha == o.fillAlpha && java.util.Objects.equals(stroke, o.stroke) && strokeAlpha == o.strokeAlpha
                && strokeLineWidth == o.strokeLineWidth && strokeLineCap == o.strokeLineCap && strokeLineJoin == o.strokeLineJoin
                && strokeLineMiter == o.strokeLineMiter && trimPathStart == o.trimPathStart && trimPathEnd == o.trimPathEnd
                && trimPathOffset == o.trimPathOffset;
    }

    @Override
    public int hashCode() {
        // Hashes only some of the fields that equals compares, so equal paths still get equal
        // hashes.
        return (name.hashCode() * 31 + pathData.hashCode()) * 31 + java.util.Objects.hashCode(fill);
    }
}

package unnamed;

import android.graphics.Paint;
import android.graphics.PathEffect;

/**
 * A stroke: width in pixels, miter limit, cap (0 butt, 1 round, 2 square), join (0 miter,
 * 1 round, 2 bevel) and an optional path effect.
 */
public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final PathEffect pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, PathEffect pathEffect) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }

    /**
     * The arguments whose bit is set in {@code defaults} take their default (1 width 0, 2 miter 4,
     * 4 butt cap, 8 miter join, 16 no path effect).
     */
    public StrokeStyle(float width, float miter, int cap, int join, PathEffect pathEffect, int defaults) {
        this((defaults & 1) != 0 ? 0f : width, (defaults & 2) != 0 ? 4f : miter, (defaults & 4) != 0 ? 0 : cap,
                (defaults & 8) != 0 ? 0 : join, (defaults & 16) != 0 ? null : pathEffect);
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        paint.setPathEffect(pathEffect);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle o = (StrokeStyle) other;
        return o.width == width && o.miter == miter && o.cap == cap && o.join == join && java.util.Objects.equals(o.pathEffect, pathEffect);
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", cap=" + cap + ", join=" + join + ")";
    }
}

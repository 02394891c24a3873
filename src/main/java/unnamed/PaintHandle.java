/*
 * Wraps one anti-aliased android Paint and translates small integer codes into its style, cap and
 * join enums. The colour filter, shader and filter quality setters also record the last value in
 * public fields alongside the Paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;

/** A reusable paint set by packed colour (a text field's selection highlight). */
public final class PaintHandle {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        // The packed colour is turned into an ARGB int by ColorConverter before it reaches the
        // Paint.
        paint.setColor(ColorConverter.toArgb(color));
    }

    /** The colour filter, shader and filter quality last set (0 none, 1 low … 3 high). */
    public ColorFilter colorFilter;
    public Shader shader;
    public int filterQuality = 1;

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        // Any code other than 1 gives FILL.
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setColorFilter(ColorFilter filter) {
        colorFilter = filter;
        paint.setColorFilter(filter);
    }

    public void setFilterQuality(int quality) {
        filterQuality = quality;
        // Quality 0 turns bitmap filtering off and any other value turns it on.
        paint.setFilterBitmap(quality != 0);
    }

    public void setFilterBitmap(int enabled) {
        // This changes bitmap filtering only; filterQuality keeps its last set value.
        paint.setFilterBitmap(enabled != 0);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** 0 butt, 1 round, 2 square. */
    public int getStrokeCap() {
        Paint.Cap cap = paint.getStrokeCap();
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public void setStrokeCap(int cap) {
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public int getStrokeJoin() {
        Paint.Join join = paint.getStrokeJoin();
        return join == Paint.Join.ROUND ? 1 : join == Paint.Join.BEVEL ? 2 : 0;
    }

    public void setStrokeJoin(int join) {
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public void setShader(Shader value) {
        shader = value;
        paint.setShader(value);
    }
}

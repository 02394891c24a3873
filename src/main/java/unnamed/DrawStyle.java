package unnamed;

import android.graphics.Paint;

/**
 * How a drawn shape is painted: filled ({@link #FILL}) or stroked ({@link StrokeStyle}).
 */
public abstract class DrawStyle {
    public static final DrawStyle FILL = new DrawStyle() {
        @Override
        public void applyTo(Paint paint) {
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public String toString() {
            return "Fill";
        }
    };

    /** Sets {@code paint}'s style (and stroke settings) to this one. */
    public abstract void applyTo(Paint paint);
}

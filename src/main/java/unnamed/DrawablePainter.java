package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Paints an Android drawable (a resource's vector or bitmap) over the size it is given; its
 * intrinsic size is the drawable's, when it has one.
 */
public final class DrawablePainter extends Painter {
    public final Drawable drawable;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable.mutate();
    }

    @Override
    public long getIntrinsicSize() {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        return width > 0 && height > 0 ? Size.pack(width, height) : Size.Unspecified;
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float alpha, ColorFilter colorFilter, LayoutDirection layoutDirection) {
        drawable.setBounds(0, 0, Math.round(width), Math.round(height));
        drawable.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        drawable.setColorFilter(colorFilter);
        drawable.setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        drawable.draw(canvas);
    }
}

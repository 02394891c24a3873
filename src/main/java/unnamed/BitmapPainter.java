package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Paints a bitmap stretched over the size it is given (the paint modifier scales the size to keep
 * the aspect ratio); its intrinsic size is the bitmap's.
 */
public final class BitmapPainter extends Painter {
    public final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitmapPainter(BitmapImage image) {
        this(image.bitmap);
    }

    @Override
    public long getIntrinsicSize() {
        return Size.pack(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float alpha, ColorFilter colorFilter, LayoutDirection layoutDirection) {
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        paint.setColorFilter(colorFilter);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0f, 0f, width, height), paint);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BitmapPainter && ((BitmapPainter) other).bitmap == bitmap;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(bitmap);
    }
}

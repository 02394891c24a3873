/*
 * Wraps an Android Bitmap and exposes its size; two wrappers are equal only when they hold the
 * same Bitmap instance, and the hash follows that identity.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A decoded image in memory: the Android bitmap it wraps.
 */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BitmapImage && ((BitmapImage) other).bitmap == bitmap;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(bitmap);
    }
}

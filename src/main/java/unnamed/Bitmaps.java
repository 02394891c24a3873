package unnamed;

import android.graphics.Bitmap;

/** R8 helper bag of the setup screens: packed offsets and QR-code bitmaps. */
public final class Bitmaps {
    private Bitmaps() {
    }

    public static long offset(float x, float y) {
        return Offsets.of(x, y);
    }

    /**
     * A square bitmap of {@code sizePx} showing {@code text} as a QR code (4-module quiet zone),
     * dark modules in {@code darkColor} on {@code lightColor}; null if the text does not fit.
     */
    public static BitmapImage qrCode(String text, int sizePx, int darkColor, int lightColor) {
        boolean[][] modules;
        try {
            modules = QrEncoder.encode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int count = modules.length + 8;
        int[] pixels = new int[sizePx * sizePx];
        for (int y = 0; y < sizePx; y++) {
            int my = y * count / sizePx - 4;
            for (int x = 0; x < sizePx; x++) {
                int mx = x * count / sizePx - 4;
                boolean dark = my >= 0 && mx >= 0 && my < modules.length && mx < modules.length && modules[my][mx];
                pixels[y * sizePx + x] = dark ? darkColor : lightColor;
            }
        }
        return new BitmapImage(Bitmap.createBitmap(pixels, sizePx, sizePx, Bitmap.Config.ARGB_8888));
    }
}

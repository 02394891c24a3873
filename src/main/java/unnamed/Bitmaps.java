package unnamed;

import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.EnumMap;
import java.util.Map;

/** R8 helper bag of the setup screens: packed offsets and QR-code bitmaps. */
public final class Bitmaps {
    private Bitmaps() {
    }

    public static long offset(float x, float y) {
        return Offsets.of(x, y);
    }

    /**
     * A square bitmap of {@code sizePx} showing {@code text} as a QR code (4-module quiet zone, zxing's
     * encoder), dark modules in {@code darkColor} on {@code lightColor}; null if the text does not fit.
     */
    public static BitmapImage qrCode(String text, int sizePx, int darkColor, int lightColor) {
        BitMatrix matrix;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, 4);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, sizePx, sizePx, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? darkColor : lightColor;
            }
        }
        return new BitmapImage(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
    }
}

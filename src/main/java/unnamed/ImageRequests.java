package unnamed;

/** Images made on the device: the QR code of a text (the account dialog's link code). */
public final class ImageRequests {
    private ImageRequests() {
    }

    /** The QR code of {@code text}, {@code sizePx} square, dark modules in {@code darkColor} on {@code lightColor}. */
    public static BitmapImage load(String text, int sizePx, int darkColor, int lightColor) {
        return Bitmaps.qrCode(text, sizePx, darkColor, lightColor);
    }
}

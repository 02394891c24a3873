package unnamed;

/** Draws an image made on the device (ImageComposable.image under the account dialog's name). */
public final class ImageViews {
    private ImageViews() {
    }

    public static void drawImage(BitmapImage image, Modifier modifier, Composer composer) {
        ImageComposable.image(image, modifier, composer);
    }
}

package unnamed;

/**
 * R8 helper bag of the setup screens (ModifierUtils): string resources in composition and the
 * cached QR-code icon, built on first use.
 */
public final class Res {
    /** Filled.QrCode2, built once by ModifierUtils.SourceChooser. */
    public static ImageVector qrCodeIcon;

    private Res() {
    }

    public static String string(int id, Composer composer) {
        return StringResources.string(id, composer);
    }
}

package unnamed;

/** R8 bag (was missing): icon getters and caches of settings rows. Others may add members. */
public final class DecoderIcons {
    private DecoderIcons() {
    }

    public static ImageVector getDecoderIcon() {
        return MaterialIcons.get("Filled.Settings");
    }
}

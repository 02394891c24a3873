package unnamed;

/** R8 bag (was missing): icon getters of settings rows. Others may add members. */
public final class PackedFloats {
    private PackedFloats() {
    }

    public static ImageVector headersIcon() {
        return MaterialIcons.get("Filled.Code");
    }

    public static ImageVector maxSizeIcon() {
        return MaterialIcons.get("Filled.Storage");
    }
}

package unnamed;

/** R8 bag (was missing): icon getters and caches of settings rows. Others may add members. */
public final class SystemIcons {
    private SystemIcons() {
    }

    public static ImageVector getPowerIcon() {
        return MaterialIcons.get("Filled.PowerSettingsNew");
    }

    public static ImageVector getButtonIcon() {
        return MaterialIcons.get("Filled.Settings");
    }
}

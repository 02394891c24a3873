package unnamed;

/** R8 bag (was missing): icon getters of settings rows. Others may add members. */
public final class SettingsSheet {
    private SettingsSheet() {
    }

    /** The hidden groups row icon. */
    public static ImageVector defaultIcon() {
        return MaterialIcons.get("Filled.VisibilityOff");
    }
}

package unnamed;

/**
 * R8 helper bag (was missing): the icon of the about screen's open-source licences entry.
 */
public final class AppIcons {
    private AppIcons() {
    }

    public static ImageVector alertIcon() {
        return MaterialIcons.get("Filled.Warning");
    }

    public static ImageVector optionIcon() {
        return MaterialIcons.get("Filled.Info");
    }
}

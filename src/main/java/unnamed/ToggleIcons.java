package unnamed;

/** R8 bag of settings row icons. */
public final class ToggleIcons {
    private ToggleIcons() {
    }

    /** The guide settings' "channels with guide" row icon. */
    public static ImageVector toggleIcon() {
        return MaterialIcons.get("Filled.LiveTv");
    }

    /** The playlists menu's update-on-start row icon. */
    public static ImageVector icon() {
        return MaterialIcons.get("Filled.PowerSettingsNew");
    }
}

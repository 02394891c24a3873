package unnamed;

/** R8 bag (was missing): icon getters and caches of settings rows. Others may add members. */
public final class SettingsIcons {
    private SettingsIcons() {
    }

    public static ImageVector getDelayIcon() {
        return MaterialIcons.get("Filled.Timer");
    }

    public static ImageVector getTelemetryIcon() {
        return MaterialIcons.get("Filled.Info");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector remoteIcon() {
        return MaterialIcons.get("Filled.Settings");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector telemetryIcon() {
        return MaterialIcons.get("Filled.Info");
    }
}

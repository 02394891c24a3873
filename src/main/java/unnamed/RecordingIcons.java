package unnamed;

/** R8 bag (was missing): icon getters and caches of settings rows. Others may add members. */
public final class RecordingIcons {
    private RecordingIcons() {
    }

    /** Cache of an icon a settings row builds inline. */
    public static ImageVector fiberDvrIcon;

    public static ImageVector getWatchCountIcon() {
        return MaterialIcons.get("Filled.List");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector recordingsIcon() {
        return MaterialIcons.get("Filled.Storage");
    }
}

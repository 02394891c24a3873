package unnamed;

/** Icons of the live-channel and movie counts. */
public final class MediaIcons {
    private MediaIcons() {
    }

    public static ImageVector liveIcon() {
        return MaterialIcons.get("Filled.LiveTv");
    }

    public static ImageVector movieIcon() {
        return MaterialIcons.get("Filled.Movie");
    }
}

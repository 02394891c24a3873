package unnamed;

/** Icon of the series count. */
public final class MoreIcons {
    private MoreIcons() {
    }

    public static ImageVector seriesIcon() {
        return MaterialIcons.get("Filled.VideoLibrary");
    }
}

package unnamed;

/** Icon bag: the video decoder picker's icon. */
public final class PlayerOverlayUtils {
    private PlayerOverlayUtils() {
    }

    public static ImageVector icon() {
        return MaterialIcons.get("Filled.Movie");
    }
}

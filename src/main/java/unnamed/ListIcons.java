package unnamed;

/** R8 bag of icons: the playlists menu's update interval row icon. */
public final class ListIcons {
    private ListIcons() {
    }

    public static ImageVector icon() {
        return MaterialIcons.get("Filled.Timer");
    }
}

package unnamed;

/** R8 bag of icons: the playlists menu's update-now row icon. */
public final class ProxyIcons {
    private ProxyIcons() {
    }

    public static ImageVector icon() {
        return MaterialIcons.get("Filled.Refresh");
    }
}

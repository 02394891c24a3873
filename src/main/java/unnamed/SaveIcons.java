package unnamed;

/** R8 bag of icons: the playlists menu's delete row icon. */
public final class SaveIcons {
    private SaveIcons() {
    }

    public static ImageVector icon() {
        return MaterialIcons.get("Filled.Delete");
    }
}

package unnamed;

/** R8 bag of icons: the playlists menu's tag row icon. */
public final class KeyIcons {
    private KeyIcons() {
    }

    public static ImageVector icon() {
        return MaterialIcons.get("Filled.Tag");
    }
}

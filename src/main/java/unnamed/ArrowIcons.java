package unnamed;

/** R8 bag: the cache of the playlists menu's move-up icon (built inline there). */
public final class ArrowIcons {
    public static ImageVector arrowUpward;

    private ArrowIcons() {
    }
}

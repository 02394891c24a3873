package unnamed;

/** R8 bag (was missing): icon caches and getters of settings rows. Others may add members. */
public final class IconCache {
    /** Cache of the Trakt client id row icon. */
    public static ImageVector cachedVpnKeyIcon;
    /** Cache of the theme row's colour-lens icon. */
    public static ImageVector colorLens;
    /** Cache of the channel panel header's Filled.ChevronLeft. */
    public static ImageVector chevronLeft;

    private IconCache() {
    }

    public static ImageVector listIcon() {
        return MaterialIcons.get("Filled.List");
    }
}

package unnamed;

/** R8 bag (was missing): icon getters of the proxy settings rows. Others may add members. */
public final class SocksIcon {
    private SocksIcon() {
    }

    public static ImageVector proxyTypeIcon() {
        return MaterialIcons.get("Filled.VpnKey");
    }

    /** Cache of an icon the settings pane builds inline (settings). */
    public static ImageVector cachedWifi;

    /** A settings pane section icon (settings). */
    public static ImageVector voiceIcon() {
        return MaterialIcons.get("Filled.Audiotrack");
    }

    /** The calling thread's id: a transparent or nested snapshot is reused only on the thread that made it. */
    public static long currentId() {
        return Thread.currentThread().getId();
    }

    /**
     * The fling behaviour lazy layouts get by default: none, since this runtime's lists scroll by
     * moving focus (bring-into-view), not by flinging.
     */
    public static Object rememberContentState(Composer composer) {
        return null;
    }

    /** The search keypad's highlighted search key icon (the results follow the typing, so it has no action). */
    public static ImageVector get() {
        return MaterialIcons.get("Filled.Search");
    }

    /** The fifth tab's icon ("Favoritos", bottom navigation; also the device telemetry toggle's). */
    public static ImageVector getTvIcon() {
        return MaterialIcons.get("Filled.Favorite");
    }

    /** An unstable network route (the stats screen). */
    public static ImageVector warningIcon() {
        return MaterialIcons.get("Filled.Warning");
    }

    /** A network route that is down (the stats screen). */
    public static ImageVector errorIcon() {
        return MaterialIcons.get("Filled.CloudOff");
    }
}

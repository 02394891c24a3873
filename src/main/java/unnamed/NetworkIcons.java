package unnamed;

/** R8 bag (was missing): icon caches of the network settings. Others may add members. */
public final class NetworkIcons {
    /** Cache of the proxy row icon. */
    public static ImageVector routerIcon;

    private NetworkIcons() {
    }
}

package unnamed;

/** R8 bag (was missing): icon getters of the proxy settings rows. Others may add members. */
public final class SocksIcon {
    private SocksIcon() {
    }

    public static ImageVector proxyTypeIcon() {
        return MaterialIcons.get("Filled.VpnKey");
    }
}

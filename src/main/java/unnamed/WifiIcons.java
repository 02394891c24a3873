package unnamed;

/** Cache of the Filled.WifiOff icon, built from its path on first use by the carrier status card. */
public final class WifiIcons {
    public static ImageVector wifiOff;

    private WifiIcons() {
    }
}

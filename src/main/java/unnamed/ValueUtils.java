package unnamed;

/** R8 bag (was missing): icon getters of the proxy settings rows. Others may add members. */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static ImageVector udpProxyIcon() {
        return MaterialIcons.get("Filled.SwapVert");
    }
}

package unnamed;

/** R8 bag (was missing): icon getters of settings rows. Others may add members. */
public final class ListRenderer {
    private ListRenderer() {
    }

    public static ImageVector proxyHostIcon() {
        return MaterialIcons.get("Filled.Dns");
    }
}

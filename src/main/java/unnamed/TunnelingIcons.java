package unnamed;

/** R8 bag (was missing): icon getters and caches of settings rows. Others may add members. */
public final class TunnelingIcons {
    private TunnelingIcons() {
    }

    public static ImageVector getTunnelingIcon() {
        return MaterialIcons.get("Filled.Audiotrack");
    }
}

package unnamed;

/** R8 bag (was missing): icon getters and caches of settings rows. Others may add members. */
public final class VisibilityIcons {
    private VisibilityIcons() {
    }

    public static ImageVector getVisibilityIcon() {
        return MaterialIcons.get("Filled.Visibility");
    }
}

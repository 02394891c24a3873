package unnamed;

/** R8 bag (was missing): icon getters of the parental settings. Others may add members. */
public final class ParentalIcons {
    private ParentalIcons() {
    }

    public static ImageVector getShieldIcon() {
        return MaterialIcons.get("Filled.Shield");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector parentalIcon() {
        return MaterialIcons.get("Filled.Lock");
    }
}

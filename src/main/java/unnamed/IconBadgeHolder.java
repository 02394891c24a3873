package unnamed;

/** R8 bag (was missing): icon of the player's timeshift badge. Others may add members. */
public final class IconBadgeHolder {
    private IconBadgeHolder() {
    }

    public static ImageVector timeshiftIcon() {
        return MaterialIcons.get("Filled.History");
    }
}

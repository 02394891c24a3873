package unnamed;

/** Icon bag: the hide action (shown while the group is visible) icon of the group actions dialog. */
public final class ToggleOnIcons {
    private ToggleOnIcons() {
    }

    public static ImageVector onIcon() {
        return MaterialIcons.get("Filled.VisibilityOff");
    }
}

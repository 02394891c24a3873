package unnamed;

/** Icon bag: the show action (shown while the group is hidden) icon of the group actions dialog. */
public final class ToggleOffIcons {
    private ToggleOffIcons() {
    }

    public static ImageVector offIcon() {
        return MaterialIcons.get("Filled.Visibility");
    }
}

package unnamed;

/** Icon bag: the open action (group_action_open) icon of the group actions dialog. */
public final class OpenIcons {
    private OpenIcons() {
    }

    public static ImageVector openIcon() {
        return MaterialIcons.get("AutoMirrored.Filled.ArrowForward");
    }
}

package unnamed;

/** Icon bag: the details action icon of the group actions dialog. */
public final class DetailIcons {
    private DetailIcons() {
    }

    public static ImageVector detailsIcon() {
        return MaterialIcons.get("Filled.Info");
    }
}

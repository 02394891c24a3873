package unnamed;

/** One tab of the bottom navigation: its icon and the string resource of its label. */
public final class NavEntry {
    public final ImageVector icon;
    public final int labelRes;

    public NavEntry(ImageVector icon, int labelRes) {
        this.icon = icon;
        this.labelRes = labelRes;
    }
}

package unnamed;

/** How the player's status badge looks: background and content colours, label and icon. */
public final class StatusStyle {
    public final long background;
    public final long color;
    public final String text;
    public final ImageVector icon;

    public StatusStyle(long background, long color, String text, ImageVector icon) {
        this.background = background;
        this.color = color;
        this.text = text;
        this.icon = icon;
    }
}

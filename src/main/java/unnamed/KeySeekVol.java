package unnamed;

/** What the carrier check's status card shows for one outcome: icon, accent colour, title and message. */
public final class KeySeekVol {
    public final ImageVector icon;
    public final long color;
    public final String title;
    public final String message;

    public KeySeekVol(ImageVector icon, long color, String title, String message) {
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.message = message;
    }
}

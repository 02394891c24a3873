package unnamed;

/**
 * An entry of the player's quick menu (LazyWidgets.QuickMenu): its icon, its label, the current
 * value shown under it (null when it has none, e.g. the zoom mode or the sleep timer's time left)
 * and the action OK runs.
 */
public final class QuickMenuItem {
    public final ImageVector icon;
    public final String label;
    public final String value;
    public final ActionCallback action;

    public QuickMenuItem(ImageVector icon, String label, String value, ActionCallback action) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.action = action;
    }

    public QuickMenuItem(ImageVector icon, String label, ActionCallback action) {
        this(icon, label, null, action);
    }
}

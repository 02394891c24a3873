package unnamed;

import kotlin.jvm.functions.Function1;

/** A text context menu item: its label, icon attribute (0 for none) and the action run with the open menu session. */
public final class MenuItem extends MenuEntry {
    public final String label;
    public final int iconRes;
    public final Function1 onClick;

    public MenuItem(Object key, String label, int iconRes, Function1 onClick) {
        super(key);
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}

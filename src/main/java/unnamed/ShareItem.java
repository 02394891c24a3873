package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An item of a text context menu: its key, label, leading icon resource (0 for none) and the
 * action run with the menu's close handle when it is chosen.
 */
public final class ShareItem {
    public final Object key;
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public ShareItem(Object key, String label, int leadingIcon, Function1 onClick) {
        this.key = key;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }
}

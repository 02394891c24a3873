package unnamed;

import java.util.Objects;

/**
 * One choice of a player selection menu (audio, subtitle or quality track): its key, the title and
 * optional subtitle shown, whether it is the current choice and whether it can be chosen, and the
 * action that selects it.
 */
public final class SelectionItem {
    public final String key;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final ActionCallback onClick;

    public SelectionItem(String key, String title, String subtitle, boolean selected, boolean enabled, ActionCallback onClick) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionItem)) {
            return false;
        }
        SelectionItem that = (SelectionItem) other;
        return selected == that.selected && enabled == that.enabled && Objects.equals(key, that.key) && Objects.equals(title, that.title)
                && Objects.equals(subtitle, that.subtitle) && Objects.equals(onClick, that.onClick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, subtitle, selected, enabled, onClick);
    }
}

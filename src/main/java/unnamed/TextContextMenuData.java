package unnamed;

import java.util.List;

public final class TextContextMenuData {
    /**
     * EMPTY wraps Lists.EMPTY, so it has no components.
     */
    public static final TextContextMenuData EMPTY = new TextContextMenuData(Lists.EMPTY);
    public final Object components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        List list = (List) this.components;
        return PreferenceWriter.wrapClosing(')', "TextContextMenuData(components=", ListFormatter.join(list, "\n\t", null, 56));
    }
}

/*
 * Holds a list of menu components and prints it as TextContextMenuData(components=...), with the
 * components joined by a newline and a tab.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class TextContextMenuData {
    /**
     * EMPTY wraps EmptyList.INSTANCE, so it has no components.
     */
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final Object components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        // The field is typed Object, but the only constructor always sets it from a List, so this
        // cast holds.
        List list = (List) this.components;
        return PreferenceWriter.wrapClosing(')', "TextContextMenuData(components=", Lists.join(list, "\n\t", null, 56));
    }
}

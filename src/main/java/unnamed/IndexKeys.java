package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Function1 bodies by kind over {@link #items}. Kind 1 is the content type of a lazy list's items
 * (no content type was given, so every item is of the same, null, type).
 */
public final class IndexKeys implements Function1 {
    public final int kind;
    public final List items;

    public IndexKeys(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 1) {
            throw new IllegalStateException("IndexKeys kind " + kind + ": no body in the first commit");
        }
        // Reading the item checks the index against the list.
        items.get(((Number) index).intValue());
        return null;
    }
}

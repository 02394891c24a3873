package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Function1 bodies chosen by kind. Kinds 8, 9, 14, 17, 19, 20 and 25–27 are the content type of a lazy list's items over
 * {@code items} (the items were given no content type, so every one is of the same, null, type).
 * Kinds 1 and 2 are the shared instances PosterRenderer.HANDLER_1/HANDLER_2; no caller invokes them,
 * and invoking a kind without a body fails.
 */
public final class IndexedHandler implements Function1 {
    public final int kind;
    public final List items;

    public IndexedHandler(int kind) {
        this(kind, null);
    }

    public IndexedHandler(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 8:
            case 9:
            case 14:
            case 17:
            case 19:
            case 20:
            case 25:
            case 26:
            case 27:
                // Reading the item checks the index against the list.
                items.get(((Number) index).intValue());
                return null;
            default:
                throw new IllegalStateException("IndexedHandler kind " + kind);
        }
    }
}

package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a lazy list over {@link #items} (LazyItemScope, index, composer, changed). Kind 2
 * is MultiFunction's lazy row with a selected index; its body did not survive in the first commit,
 * so composing it fails.
 */
public final class IndexedItemContent implements Function4 {
    public final List items;
    public final int kind;
    public final MutableState selected;

    public IndexedItemContent(List items, int kind, MutableState selected) {
        this.items = items;
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("IndexedItemContent kind " + kind + ": no body in the first commit");
    }
}

package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kind 0: the content type of a keyed list's items (all items share one type, null). */
public final class KeyedItems implements Function1 {
    public final int kind;
    public final List keys;

    public KeyedItems(int kind, List keys) {
        this.kind = kind;
        this.keys = keys;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}

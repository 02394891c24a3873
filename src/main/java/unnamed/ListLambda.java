package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A per-index function over a list that a lazy list's items(list) expands into. Kind 3 is the
 * content type of items(list) without a contentType argument: no type for any element (null).
 */
public final class ListLambda implements Function1 {
    public final int kind;
    public final List list;

    public ListLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        this.list.get(((Number) index).intValue());
        if (this.kind != 3) {
            throw new IllegalStateException("ListLambda kind " + this.kind);
        }
        return null;
    }
}

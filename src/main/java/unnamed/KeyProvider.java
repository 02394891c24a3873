package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The content type of item index of a list (kind 5: lists whose items have none). */
public final class KeyProvider implements Function1 {
    public final int kind;
    public final List items;

    public KeyProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        if (kind == 5) {
            items.get((Integer) index);
            return null;
        }
        throw new IllegalStateException("KeyProvider kind " + kind + ": no body in the first commit");
    }
}

package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

/** The content of a row item of items; the first commit keeps no body for it. */
public final class RowItemContent implements Function4 {
    public final List items;
    public final int kind;
    public final FocusRequester focusRequester;

    public RowItemContent(List items, int kind, FocusRequester focusRequester) {
        this.items = items;
        this.kind = kind;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("RowItemContent kind " + kind + ": no body in the first commit");
    }
}

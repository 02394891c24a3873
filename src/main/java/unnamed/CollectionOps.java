package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** R8 bag (was missing): list helpers of the remote-key settings screen. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /**
     * The options of a key's action picker: {@code first}, then the other constants of its enum in
     * declaration order, then {@code extra}.
     */
    public static List listWithFirst(Enum first, List extra) {
        ArrayList options = new ArrayList();
        options.add(first);
        for (Object constant : first.getDeclaringClass().getEnumConstants()) {
            if (constant != first) {
                options.add(constant);
            }
        }
        options.addAll(extra);
        return options;
    }

    /** Kotlin's sortedBy: a stable sort by the selector's (Comparable, nulls first) value. */
    public static List sortedBy(Iterable items, final Function1 selector) {
        ArrayList sorted = new ArrayList();
        for (Object item : items) {
            sorted.add(item);
        }
        Collections.sort(sorted, (a, b) -> ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b)));
        return sorted;
    }
}

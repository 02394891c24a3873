/*
 * Orders items by the Comparable key that `selector` returns. Only kind 8 is handled, in
 * descending order; any other kind throws on its first comparison.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Comparator over a key selector's Comparable keys, by kind: 8 = descending (compareByDescending). */
public final class SortComparator implements Comparator<Object> {
    public final Function1 selector;
    public final int kind;

    public SortComparator(Function1 selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 8) {
            // Swapping the arguments reverses the order. Kotlin's compareValues ranks null below
            // any value, so null keys sort last here.
            return ComparisonsKt.compareValues((Comparable) selector.invoke(second), (Comparable) selector.invoke(first));
        }
        throw new IllegalStateException("SortComparator kind " + kind);
    }
}

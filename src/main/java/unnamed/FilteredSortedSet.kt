/*
 * Extends the filtered view to sorted sets. Ordering comes from the backing set's comparator, and
 * each range view wraps the backing range in a new filtered view with the same predicate, so it
 * stays live too.
 */
package unnamed

import com.google.common.base.Predicate
import java.util.SortedSet

/** [FilteredSet] over a sorted set: the view keeps the backing order and its sub-set views filter too. */
class FilteredSortedSet(backing: SortedSet<*>, predicate: Predicate<Any?>) : FilteredSet(backing as Set<Any?>, predicate), SortedSet<Any?> {
    private val sorted: SortedSet<Any?> get() = backing as SortedSet<Any?>

    override fun comparator(): Comparator<in Any?>? = sorted.comparator()

    override fun first(): Any? = iterator().next()

    override fun last(): Any? {
        // Walks down from the top: each rejected candidate narrows the range to the elements below
        // it. If none passes, last on the emptied range throws NoSuchElementException.
        var rest = sorted
        while (true) {
            val candidate = rest.last()
            if (predicate.apply(candidate)) return candidate
            rest = sorted.headSet(candidate)
        }
    }

    override fun subSet(fromElement: Any?, toElement: Any?): SortedSet<Any?> = FilteredSortedSet(sorted.subSet(fromElement, toElement), predicate)

    override fun headSet(toElement: Any?): SortedSet<Any?> = FilteredSortedSet(sorted.headSet(toElement), predicate)

    override fun tailSet(fromElement: Any?): SortedSet<Any?> = FilteredSortedSet(sorted.tailSet(fromElement), predicate)
}

/*
 * Presents the entries of a backing set that a Guava predicate accepts, without copying them.
 * size, contains and iteration re-test the predicate on every call, so later changes to the
 * backing set show through. add and iterator cast the backing set to MutableSet and write through
 * it.
 */
package unnamed

import com.google.common.base.Predicate

/** A live view of the elements of [backing] that [predicate] accepts (adding a rejected element fails). */
open class FilteredSet(@JvmField val backing: Set<Any?>, @JvmField val predicate: Predicate<Any?>) : AbstractMutableSet<Any?>() {
    /**
     * Counts by a full pass over the backing set, so each size call costs one predicate call per
     * element.
     */
    override val size: Int get() = backing.count { predicate.apply(it) }

    override fun contains(element: Any?): Boolean = element in backing && predicate.apply(element)

    override fun add(element: Any?): Boolean {
        require(predicate.apply(element)) { "Element rejected by the filter: $element" }
        return (backing as MutableSet<Any?>).add(element)
    }

    override fun iterator(): MutableIterator<Any?> {
        val source = (backing as MutableSet<Any?>).iterator()
        return object : MutableIterator<Any?> {
            private var next: Any? = null
            private var ready = false

            override fun hasNext(): Boolean {
                // Skips rejected elements until one passes; ready stays true until next hands that
                // element out, so repeated hasNext calls do not advance the source.
                while (!ready && source.hasNext()) {
                    val candidate = source.next()
                    if (predicate.apply(candidate)) {
                        next = candidate
                        ready = true
                    }
                }
                return ready
            }

            override fun next(): Any? {
                if (!hasNext()) throw NoSuchElementException()
                ready = false
                return next
            }

            override fun remove() = source.remove()
        }
    }
}

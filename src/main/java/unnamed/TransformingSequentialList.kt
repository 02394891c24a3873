/*
 * Gives a read-only view of a list that may be null, for in-order access, that calls function on
 * each element only when an iterator returns it. Nothing is copied up front, so later changes to
 * the source show up on the next read.
 */
package unnamed

import com.google.common.base.Function

/** Like [TransformingRandomAccessList] for lists read in order; a null source reads as empty. */
class TransformingSequentialList(private val source: List<*>?, private val function: Function<Any?, Any?>) : java.util.AbstractSequentialList<Any?>() {
    override val size: Int get() = source?.size ?: 0

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        // With a null source the iterator walks an empty list, so only a start index of 0 is
        // valid.
        val base = (source ?: emptyList<Any?>()).listIterator(index)
        return object : MutableListIterator<Any?> {
            override fun hasNext() = base.hasNext()
            override fun hasPrevious() = base.hasPrevious()
            override fun next(): Any? = function.apply(base.next())
            override fun previous(): Any? = function.apply(base.previous())
            override fun nextIndex() = base.nextIndex()
            override fun previousIndex() = base.previousIndex()
            // All three mutators throw, so the view cannot change the source even when the source
            // list itself is mutable.
            override fun remove() = throw UnsupportedOperationException()
            override fun set(element: Any?) = throw UnsupportedOperationException()
            override fun add(element: Any?) = throw UnsupportedOperationException()
        }
    }
}

package unnamed

import com.google.common.base.Function

/** A live view of [source] with [function] applied to each element as it is read. */
class TransformingRandomAccessList(private val source: List<*>, private val function: Function<Any?, Any?>) : java.util.AbstractList<Any?>(), RandomAccess {
    override val size: Int get() = source.size

    override fun get(index: Int): Any? = function.apply(source[index])
}

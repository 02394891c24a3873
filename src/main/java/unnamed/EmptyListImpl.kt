/*
 * One shared empty list with a private constructor: size is 0, every get throws
 * IndexOutOfBoundsException naming the index, and it prints as [].
 */
package unnamed

/** The shared immutable empty list. */
class EmptyListImpl private constructor() : AbstractList<Nothing>(), RandomAccess, java.io.Serializable {
    override val size: Int get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    override fun toString(): String = "[]"

    companion object {
        @JvmField
        val instance = EmptyListImpl()
    }
}

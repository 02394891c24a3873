package unnamed

/** An unmodifiable view of the union of two sets: the elements of [set1], then those of [set2] not in [set1]. */
class SetUnion(private val set1: Set<Any?>, private val set2: Set<Any?>) : AbstractSet<Any?>() {
    override val size: Int get() = set1.size + set2.count { it !in set1 }

    override fun contains(element: Any?): Boolean = element in set1 || element in set2

    override fun iterator(): Iterator<Any?> = (set1.asSequence() + set2.asSequence().filter { it !in set1 }).iterator()
}

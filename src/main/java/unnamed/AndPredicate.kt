package unnamed

import com.google.common.base.Predicate

/** True when every one of [components] is true, tested in order. */
class AndPredicate(private val components: List<Predicate<Any?>>) : Predicate<Any?> {
    override fun apply(input: Any?): Boolean = components.all { it.apply(input) }

    override fun equals(other: Any?): Boolean = other is AndPredicate && other.components == components

    override fun hashCode(): Int = components.hashCode() + 0x12472c2c

    override fun toString(): String = components.joinToString(",", "Predicates.and(", ")")
}

package unnamed

import com.google.common.collect.ImmutableList

object FrozenLists {
    /** The first [count] of [items] as an immutable list. */
    @JvmStatic
    fun fromArray(count: Int, items: Array<Any?>): ImmutableList<Any> = ImmutableList.copyOf(items.copyOf(count).requireNoNulls())

    @JvmStatic
    fun copyOf(list: List<Any>): ImmutableList<Any> = ImmutableList.copyOf(list)
}

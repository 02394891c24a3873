package unnamed

/** Compares elements by a key, and limits how many elements of a set share one key. */
interface KeyEquivalence {
    fun keysEqual(a: Any?, b: Any?): Boolean

    fun limitPerKey(set: MutableSetView)
}

package unnamed

/** Decides whether a new state value counts as a change of the old one. */
interface EquivalencePolicy {
    fun equivalent(a: Any?, b: Any?): Boolean
}

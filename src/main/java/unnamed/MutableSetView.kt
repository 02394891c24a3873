package unnamed

/** A mutable set seen through its [backing] linked set. */
class MutableSetView(@JvmField val backing: LinkedScatterSet) {
    fun remove(element: Any?): Boolean = backing.remove(element)
}

package unnamed

/** The children of a node as a list, over the [backing] vector that holds them. */
class NodeList(@JvmField val backing: NodeVector<*>) : AbstractList<Any?>() {
    override val size: Int get() = backing.size

    override fun get(index: Int): Any? = backing.get(index)
}

package unnamed

/** A stack of nodes still to visit in a tree walk. */
class NodeStack(capacity: Int) : ArrayList<Any?>(capacity) {
    /** Pushes every node of a [NodeList]. */
    fun pushAll(nodes: Any?) {
        addAll(nodes as NodeList)
    }
}

package unnamed

/** The outermost layer a node is measured and drawn through. */
class NodeCoordinator(@JvmField val layoutNode: LayoutNode) {
    /** Nothing of the node shows: it is not placed. */
    fun isTransparent(): Boolean = !layoutNode.isPlaced()
}

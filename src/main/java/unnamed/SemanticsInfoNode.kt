package unnamed

/** The semantics view of a layout node for autofill: its config, children, id and parent. */
class SemanticsInfoNode(@JvmField val layoutNode: LayoutNode) {
    /** The node's semantics, null when it sets none. */
    fun semanticsConfig(): SemanticsConfig? = layoutNode.semanticsConfig.takeIf { it.asMap().isNotEmpty() }

    /** The child nodes, as a [NodeList] of [SemanticsInfoNode]. */
    fun childNodes(): NodeList {
        val children = layoutNode.children
        val vector = NodeVector(arrayOfNulls<SemanticsInfoNode>(children.size))
        for (child in children) vector.add(SemanticsInfoNode(child))
        return NodeList(vector)
    }

    /** The id autofill reports the node under (stable for the node's life). */
    val semanticsId: Int get() = System.identityHashCode(layoutNode)

    fun parentInfo(): SemanticsInfoNode? = layoutNode.parent?.let { SemanticsInfoNode(it) }

    val nodeChain: Chain get() = Chain(NodeCoordinator(layoutNode))

    /** The node's layers; [outerCoordinator] is the outermost. */
    class Chain(@JvmField val outerCoordinator: NodeCoordinator)
}

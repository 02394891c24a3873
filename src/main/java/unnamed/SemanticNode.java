package unnamed;

/** A node of the semantics tree: the layout node whose semantics properties it exposes. */
public final class SemanticNode {
    public final LayoutNode layoutNode;

    public SemanticNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}

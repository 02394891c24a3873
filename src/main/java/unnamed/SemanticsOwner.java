package unnamed;

/** The semantics tree of one host: its root is the host's root layout node. */
public final class SemanticsOwner {
    public final LayoutNode root;

    public SemanticsOwner(LayoutNode root) {
        this.root = root;
    }

    public final SemanticNode rootNode() {
        return new SemanticNode(root);
    }
}

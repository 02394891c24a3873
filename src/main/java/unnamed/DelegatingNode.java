package unnamed;

/**
 * A node that does part of its work through other nodes, its delegates (a clickable delegates its
 * focus to a {@link FocusTargetNode}). {@link #delegate} is the most recently added delegate; the
 * others follow through {@link ModifierNode#child}. The node's kind set includes its delegates'.
 */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    protected DelegatingNode(int kindSet) {
        super(kindSet);
    }

    /** Adds {@code node} as a delegate of this node and returns it. */
    protected final <T extends ModifierNode> T delegate(T node) {
        node.owner = this;
        node.child = delegate;
        delegate = node;
        kindSet |= node.kindSet;
        aggregateChildKindSet |= node.kindSet;
        if (isAttached) {
            node.attachTo(null);
        }
        return node;
    }

    @Override
    void attachTo(LayoutNode layoutNode) {
        super.attachTo(layoutNode);
        for (ModifierNode d = delegate; d != null; d = d.child) {
            d.attachTo(null);
        }
    }

    @Override
    void detach() {
        for (ModifierNode d = delegate; d != null; d = d.child) {
            d.detach();
        }
        super.detach();
    }
}

package unnamed;

/**
 * A modifier element backed by a {@link ModifierNode}: the layout node makes the node once
 * ({@link #create}) and, when a recomposition brings an element of the same class at the same place
 * that is not equal, hands it the new values ({@link #update}). Subclasses override one spelling of
 * each (create or createNode; update, updateNode or copyState) and equals/hashCode.
 */
public abstract class ModifierElement implements Modifier.Element {
    public ModifierNode create() {
        return createNode();
    }

    public ModifierNode createNode() {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither create() nor createNode()");
    }

    public void update(ModifierNode node) {
        updateNode(node);
    }

    public void updateNode(ModifierNode node) {
        copyState(node);
    }

    /** Copies this element's values into {@code node}; the default has none to copy. */
    public void copyState(ModifierNode node) {
    }
}

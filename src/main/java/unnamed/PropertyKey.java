package unnamed;

/** A key of a node's semantics properties (text, actions, traversal order…), told apart by identity. */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PropertyKey: " + name;
    }
}

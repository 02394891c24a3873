package unnamed;

/** Reads a composition local from a modifier node (currentValueOf, as the input session calls it). */
public final class Instrumentation {
    private Instrumentation() {
    }

    public static Object getConfig(ModifierNode node, LocalKey key) {
        return node.currentValueOf(key);
    }
}

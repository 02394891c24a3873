package unnamed;

/** A semantics node as the host currently shows it (kept by node id for translation and accessibility). */
public final class NodeInfo {
    public final SemanticNode node;

    public NodeInfo(SemanticNode node) {
        this.node = node;
    }
}

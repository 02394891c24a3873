/*
 * Exposes the graph held by its MessageBuilder parent and implements clone by delegating to copy.
 */
package unnamed;

public final class CopyableScope extends MessageBuilder implements CopyableBuilder {
    @Override
    public final Graph getGraph() {
        return this.graph;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CopyableScope(Graph graph) {
        super(graph);
    }
}

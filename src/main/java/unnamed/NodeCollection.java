package unnamed;

/** Nodes that can be iterated ({@link EmptyIterable}). */
public interface NodeCollection extends Iterable {
}

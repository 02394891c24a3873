package unnamed;

/**
 * A node of a built vector image: a {@link VectorPath} or a {@link VectorGroup}.
 */
public abstract class VectorNode {
}

/*
 * Box scope that adds a BoxChildData to a child's modifier: align keeps the child's own size, and
 * matchParentSize marks the child to be sized to the box.
 */
package unnamed;

/**
 * The box scope given to box content.
 */
public final class BoxScopeInstance implements BoxScope {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    BoxScopeInstance() {
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new BoxChildData(alignment, false));
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return modifier.then(new BoxChildData(Alignments.center, true));
    }
}

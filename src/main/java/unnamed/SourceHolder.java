/*
 * Holds one ComposeLambda as a ResultVisitor and declares no methods of its own.
 */
package unnamed;

public final class SourceHolder implements ResultVisitor {
    public final ComposeLambda source;

    public SourceHolder(ComposeLambda source) {
        this.source = source;
    }
}

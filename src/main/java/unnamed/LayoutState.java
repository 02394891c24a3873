/*
 * A mutable holder for one layout: a fixed scope plus a model, a weight and packed constraints
 * that callers update.
 */
package unnamed;

public final class LayoutState {
    public final ScopeUpdate scope;
    public Object model;
    public float weight;
    public long constraints = ConstraintPacker.pack(0, 0, 15);

    public LayoutState(ScopeUpdate scope) {
        this.scope = scope;
    }
}

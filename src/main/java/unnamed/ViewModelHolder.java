/*
 * Modifier node holding a NodeAlignment handle; resolve ignores its argument and always returns
 * this node itself.
 */
package unnamed;

public final class ViewModelHolder extends ModifierNode implements Resolvable {
    public NodeAlignment handle;

    @Override // unnamed.Resolvable
    public final Object resolve(Object obj) {
        return this;
    }
}

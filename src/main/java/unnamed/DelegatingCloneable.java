/*
 * A MessageBuilder that answers clone with a copy from copyBuilder and exposes its inherited
 * delegate.
 */
package unnamed;

public final class DelegatingCloneable extends MessageBuilder implements CloneSupport {
    @Override
    public final Delegate getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public DelegatingCloneable(Delegate delegate) {
        super(delegate);
    }
}

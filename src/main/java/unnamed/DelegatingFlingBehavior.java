/*
 * Wraps another fz0. Calls to b(), d() and e() are forwarded to it with unchanged arguments. a()
 * and c() instead read two sD states built once in the constructor through x20.l, from ZK0
 * wrappers of the given bL0 with selectors 1 and 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class DelegatingFlingBehavior implements fz0 {
    public final fz0 delegate;
    public final sD canScrollBackwardState;
    public final sD canScrollForwardState;

    public DelegatingFlingBehavior(final fz0 delegate, final bL0 state) {
        this.delegate = delegate;
        this.canScrollBackwardState = x20.l(new ZK0(state, 0));
        this.canScrollForwardState = x20.l(new ZK0(state, 1));
    }

    @Override
    public final boolean a() {
        // a() reads the state built with selector 1, and c() reads the one built with selector 0.
        // Neither asks the delegate.
        return ((Boolean)this.canScrollForwardState.getValue());
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final boolean c() {
        return ((Boolean)this.canScrollBackwardState.getValue());
    }

    @Override
    public final Object d(final Nd0 priority, final Function2 block, final Continuation continuation) {
        return this.delegate.d(priority, block, continuation);
    }

    @Override
    public final float e(final float delta) {
        return this.delegate.e(delta);
    }
}

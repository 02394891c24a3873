package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The remembered holder of a composition's coroutine scope (rememberCoroutineScope): the scope's
 * coroutines are cancelled when the holder leaves the composition.
 */
public final class CoroutineScopeCanceller implements ScopeObserver {
    public final CoroutineScope scope;

    public CoroutineScopeCanceller(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void acquire() {
    }

    @Override
    public void pause() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void release() {
        CoroutineScopeKt.cancel(scope, null);
    }
}

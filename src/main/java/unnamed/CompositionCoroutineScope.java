package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope bound to a place in the composition (rememberCoroutineScope): its coroutines
 * run on the main dispatcher and are cancelled when the place leaves the composition.
 */
public final class CompositionCoroutineScope implements ScopeObserver, CoroutineScope {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void acquire() {
    }

    @Override
    public void pause() {
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public void release() {
        CoroutineScopeKt.cancel(this, null);
    }
}

package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * A launched effect: starts its suspend block on the main dispatcher when it enters the
 * composition and cancels it when it leaves (or when its keys change, which replaces it).
 */
public final class LaunchedEffectImpl implements ScopeObserver {
    private final Function2 block;
    private Job job;

    public LaunchedEffectImpl(Function2 block) {
        this.block = block;
    }

    @Override
    public void acquire() {
        if (job != null) {
            job.cancel(null);
        }
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void pause() {
    }

    @Override
    public void release() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}

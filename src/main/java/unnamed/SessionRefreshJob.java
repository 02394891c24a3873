/*
 * Coroutine body that asks the view model to refresh its session when the given boolean state is
 * true at the moment it runs. invoke builds a fresh copy bound to the supplied continuation, runs
 * its body directly and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SessionRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $vm;
    public final MutableState $refreshFlag;

    public SessionRefreshJob(MainViewModel viewModel, Continuation continuation, MutableState mutableState) {
        super(2, continuation);
        this.$vm = viewModel;
        this.$refreshFlag = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope provider = (CoroutineScope) obj;
        SessionRefreshJob sessionRefreshJob = (SessionRefreshJob) create(provider, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sessionRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionRefreshJob(this.$vm, continuation, this.$refreshFlag);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // The flag is read once per run; a later change does not start a refresh through this job.
        if (StateValues.readBoolean(this.$refreshFlag)) {
            MainViewModel viewModel = this.$vm;
            viewModel.refreshSession();
        }
        return Unit.INSTANCE;
    }
}

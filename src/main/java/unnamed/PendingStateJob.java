package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Effect of the paywall's product list: loads the premium account when a session is stored but
 * the account is not loaded yet.
 */
public final class PendingStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $vm;

    public PendingStateJob(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$vm = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope provider = (CoroutineScope) obj;
        // Each invoke builds a fresh instance and runs it at once with Unit.
        PendingStateJob pendingStateJob = (PendingStateJob) create(provider, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pendingStateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingStateJob(this.$vm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainViewModel viewModel = this.$vm;
        // Nothing to fetch while the account is already loaded.
        if (viewModel.accountState.getValue() != null) {
            return Unit.INSTANCE;
        }
        // Without a stored session there is nothing to fetch; the job still completes normally.
        if (!StringUtil.isNullOrBlank(viewModel.settings.getPremiumSession())) {
            viewModel.loadAccount();
        }
        return Unit.INSTANCE;
    }
}

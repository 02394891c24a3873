package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine that starts a session fetch when the settings hold a URL.
 */
public final class PendingStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $vm;

    public PendingStateJob(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$vm = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Provider provider = (Provider) obj;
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
        // Only an empty state is accepted; any stored value fails the cast
        if (((MutableStateFlow) viewModel.stateHolder.delegate).getValue() != null) {
            throw new ClassCastException();
        }
        // A null or blank URL skips the fetch; the job still completes normally.
        if (!StringUtil.isNullOrBlank(viewModel.settings.getUrl())) {
            CoroutineBuilders.launch(BundleUtils.viewModelScope(viewModel), null, new SessionFetchContinuation(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}

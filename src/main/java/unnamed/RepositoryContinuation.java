package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MainViewModel viewModel;

    public RepositoryContinuation(MainViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of label, then re-enters onDeviceUnregistered with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return SyncJobsKt.onDeviceUnregistered(this.viewModel, this);
    }
}

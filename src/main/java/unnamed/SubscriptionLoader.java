/*
 * Coroutine state machine that imports guide sources for the captured view model through one
 * suspending call. label records whether that call has already been started.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs the guide import after a guide source was added (GuideImportJobs.importSources). */
public final class SubscriptionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    private final MainViewModel viewModel;
    private int label;

    public SubscriptionLoader(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each invoke builds a fresh copy through create and starts it with Unit, so this instance's
     * label is never reused.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SubscriptionLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SubscriptionLoader(this.viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension enters case 1 instead
                // of starting the import again.
                this.label = 1;
                if (GuideImportJobs.importSources(this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // When resumed, a failed import result is rethrown here; otherwise the lambda
                // completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

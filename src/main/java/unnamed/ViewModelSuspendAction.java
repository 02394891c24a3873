/*
 * A two-argument suspend lambda that runs once per launch of the effect and moves focus only if
 * billing is ready at that moment. Each invoke builds a fresh copy through create and runs its
 * body at once; the body never suspends, so one call finishes it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The paywall's effect keyed on billing readiness: once the store is ready, focus goes to the purchase option. */
public final class ViewModelSuspendAction extends SuspendLambda implements SuspendCallback2 {
    private final MainViewModel viewModel;
    private final FocusRequester focusHandle;

    public ViewModelSuspendAction(MainViewModel viewModel, FocusRequester focusHandle, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.focusHandle = focusHandle;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Unit is passed in as the first result, which throwOnFailure lets through.
        return ((ViewModelSuspendAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ViewModelSuspendAction(viewModel, focusHandle, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only a value equal to Boolean.TRUE counts; null or false leaves focus where it is until
        // the effect runs again.
        if (Boolean.TRUE.equals(viewModel.billingReady.getValue())) {
            focusHandle.requestFocus();
        }
        return Unit.INSTANCE;
    }
}

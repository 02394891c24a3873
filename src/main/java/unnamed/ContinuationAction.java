/*
 * A one-step coroutine body that requests focus on the captured FocusRequester once it runs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Moves focus to the subtitle dialog's button once it is composed. */
public final class ContinuationAction extends SuspendLambda implements SuspendCallback2 {
    private final FocusRequester focusHandle;

    public ContinuationAction(FocusRequester focusHandle, Continuation continuation) {
        super(2, continuation);
        this.focusHandle = focusHandle;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh copy made by create and bound to the caller's continuation.
        return ((ContinuationAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ContinuationAction(this.focusHandle, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before focus is requested. With no suspension point, this
        // finishes in a single step.
        ResultKt.throwOnFailure(result);
        this.focusHandle.requestFocus();
        return Unit.INSTANCE;
    }
}

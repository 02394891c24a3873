package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Moves focus to the given requester once the effect runs (the message screen's button, the
 * first card of the PIN and resume panels).
 */
public final class FocusRequestEffect extends SuspendLambda implements SuspendCallback2 {
    private final FocusRequester focusHandle;

    public FocusRequestEffect(FocusRequester focusHandle, Continuation continuation) {
        super(2, continuation);
        this.focusHandle = focusHandle;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FocusRequestEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FocusRequestEffect(this.focusHandle, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.focusHandle.requestFocus();
        return Unit.INSTANCE;
    }
}

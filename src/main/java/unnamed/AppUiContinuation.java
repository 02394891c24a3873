package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Effect of the guide source detail page when its source no longer exists (removed or reloaded):
 * goes back to the sources list.
 */
public final class AppUiContinuation extends SuspendLambda implements SuspendCallback2 {
    private final MutableState screen;

    public AppUiContinuation(MutableState screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AppUiContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AppUiContinuation(this.screen, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.screen.setValue("sources");
        return Unit.INSTANCE;
    }
}

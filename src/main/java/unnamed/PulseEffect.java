package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The splash's launched effect: once the splash is first composed it flips its started state to
 * true, which lets the splash scale animate from its starting size to full size.
 */
public final class PulseEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState started;

    public PulseEffect(MutableState started, Continuation continuation) {
        super(2, continuation);
        this.started = started;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PulseEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PulseEffect(this.started, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.started.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

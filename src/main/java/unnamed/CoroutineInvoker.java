package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Calls update on the tracker with its index, 0 and true, and never suspends, so invoke runs it to
 * completion. The value passed to create is ignored.
 */
public final class CoroutineInvoker extends SuspendLambda implements Function2 {
    public final ProgressTracker this$0;
    public final int index;

    public CoroutineInvoker(ProgressTracker progressTracker, int index, Continuation continuation) {
        super(2, continuation);
        this.this$0 = progressTracker;
        this.index = index;
    }

    @Override
    public final Object invoke(Object newUpdate, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((CoroutineInvoker) create((Continuation) continuation, newUpdate)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object newUpdate) {
        int index = this.index;
        return new CoroutineInvoker(this.this$0, index, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.this$0.update(this.index, 0, true);
        return Unit.INSTANCE;
    }
}

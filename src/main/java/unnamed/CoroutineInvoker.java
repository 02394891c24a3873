/*
 * Defines a two-argument suspend lambda whose body calls update(index, 0, true) on the captured
 * ProgressTracker. invoke builds a fresh copy through create with the same tracker and index and
 * runs its body at once. The body never suspends, so the update is done before invoke returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CoroutineInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ((CoroutineInvoker) create(newUpdate, (Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object newUpdate, Continuation continuation) {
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

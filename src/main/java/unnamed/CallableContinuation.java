package unnamed;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs the callable once and completes the continuation with either its result
 * or the thrown error.
 */
public final class CallableContinuation extends GI0 implements Function2 {
    public final Callable $callable;
    public final un $this_asListenableFuture;

    public CallableContinuation(Callable callable, un continuation, fy completion) {
        super(2, completion);
        this.$callable = callable;
        this.$this_asListenableFuture = continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through o and runs it to the end with unit.
        CallableContinuation callableContinuation = (CallableContinuation) o((fy) obj2, (Qy) obj);
        Unit unit = Unit.INSTANCE;
        callableContinuation.s(unit);
        return unit;
    }

    @Override
    public final fy o(fy completion, Object obj) {
        // The new instance shares the callable and target continuation and changes only the
        // completion.
        return new CallableContinuation(this.$callable, this.$this_asListenableFuture, completion);
    }

    @Override
    public final Object s(Object obj) {
        un continuation = this.$this_asListenableFuture;
        d20.E(obj);
        try {
            continuation.f(this.$callable.call());
        } catch (Throwable th) {
            continuation.f(d20.i(th));
        }
        return Unit.INSTANCE;
    }
}

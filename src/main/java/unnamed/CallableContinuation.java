/*
 * Runs a Callable inside a coroutine and hands the outcome to a separate, stored continuation
 * rather than returning it. invoke makes a fresh copy through create and drives it with
 * invokeSuspend. The copy calls the Callable once and resumes $this_asListenableFuture with either
 * the value or a failure, while the lambda itself always finishes with Unit.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CallableContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable $callable;
    public final Continuation $this_asListenableFuture;

    public CallableContinuation(Callable callable, Continuation continuation, Continuation completion) {
        // Arity 2 matches Function2: a scope and a completion continuation.
        super(2, completion);
        this.$callable = callable;
        this.$this_asListenableFuture = continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create and runs it to the end with unit.
        CallableContinuation callableContinuation = (CallableContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callableContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CallableContinuation(this.$callable, this.$this_asListenableFuture, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Continuation continuation = this.$this_asListenableFuture;
        // If the incoming result is already a failure this rethrows it, so the Callable is not
        // called.
        ResultKt.throwOnFailure(obj);
        try {
            continuation.resumeWith(this.$callable.call());
        } catch (Throwable th) {
            continuation.resumeWith(ResultKt.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}

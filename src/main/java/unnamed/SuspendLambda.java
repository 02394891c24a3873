package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Base of the suspend lambdas written in Kotlin in compiled form (state machines with an explicit
 * label). Kotlin code cannot extend the standard library's internal SuspendLambda itself; this
 * class can be extended. Those subclasses implement {@code create} with the completion first, and
 * start themselves with {@code invokeSuspend(Unit)}.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Makes a fresh copy of this lambda that reports to {@code completion}. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    /** Runs the state machine from the start, as a resume with the unit value does. */
    public final Object invokeSuspend(Unit unit) {
        return invokeSuspend((Object) unit);
    }
}

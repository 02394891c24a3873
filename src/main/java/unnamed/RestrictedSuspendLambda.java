package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Base of the restricted suspend lambdas (sequence builders) written in Kotlin in compiled form;
 * the counterpart of {@link SuspendLambda} for the standard library's internal
 * RestrictedSuspendLambda.
 */
public abstract class RestrictedSuspendLambda extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda {
    public RestrictedSuspendLambda(int arity, Continuation completion) {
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

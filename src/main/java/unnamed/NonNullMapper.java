/*
 * A continuation frame whose resumption rethrows a failed result and otherwise returns the result
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NonNullMapper extends ContinuationImpl {

    public NonNullMapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result raises its stored exception here, so it is never returned as a value.
        ResultKt.throwOnFailure(result);
        return result;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class NonNullMapper extends ResumableStep {

    public NonNullMapper(Continuation continuation) {
        super(continuation);
    }

    /**
     * Rethrows when the result holds a failure; otherwise returns it unchanged.
     */
    @Override
    public final Object resume(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}

/*
 * On resumption, saves the result, flags state with its sign bit, and calls RetryTask.execute
 * again with itself, so execute continues its suspended state machine instead of starting fresh.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation3 extends ContinuationImpl {
    public Object result;
    public int state;
    public CoroutineContextHolder context;
    public final RetryTask parent;

    public RetryContinuation3(final RetryTask parent, final Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.parent.execute(null, (Continuation)this);
    }
}

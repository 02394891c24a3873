/*
 * Resumes a suspended SuspendSource call: invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls source.invoke again with a null first argument and itself as
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final SuspendSource source;

    public CollectContinuation(final SuspendSource source, final ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}

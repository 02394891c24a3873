/*
 * Holds the state of SuspendWorker.execute across suspensions: the saved worker and flag. On
 * resume it stores the result, sets the top bit of label and calls owner.execute(false, this)
 * again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WrappedContinuation extends ContinuationImpl {
    public SuspendWorker savedWorker;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final SuspendWorker owner;

    public WrappedContinuation(SuspendWorker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.execute(false, this);
    }
}

/*
 * Continuation for owner.awaitCancelled: on resumption it stores the outcome, sets the top bit of
 * state, and passes itself back into awaitCancelled.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int state;
    public final GatedDensity owner;

    public SuspendContinuation5(GatedDensity owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        return owner.awaitCancelled(this);
    }
}

/*
 * Continuation frame that keeps Repository2.execute's locals and resume state across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(Continuation continuation) { super(continuation); }
    public Repository2 scope;
    public InputRepository channel;
    public GateState gateState;
    public Holder source;
    public InputRepository reverseChannel;
    public Object result;
    public int suspendState;
    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit marks a resumed call so execute continues from the saved state.
        suspendState |= Integer.MIN_VALUE;
        this.result = result;
        // The null and zero arguments stand aside, because execute resumes from this frame.
        return Repository2.execute(null, null, null, null, null, 0L, this);
    }
}

package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public CharSequence text;
    public Object value;
    public PendingState record;
    public long offset;
    public Object input;
    public int stateLabel;
    public final Scheduler owner;

    public SuspendContinuation(Scheduler scheduler, Continuation continuation2) {
        super(continuation2);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks this call as a resumption before schedule is re-entered with
        // this continuation.
        this.stateLabel |= Integer.MIN_VALUE;
        return Scheduler.schedule(this.owner, null, 0L, null, this);
    }
}

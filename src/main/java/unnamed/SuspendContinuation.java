package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public CharSequence text;
    public Object value;
    public PendingState record;
    public long offset;
    public Object input;
    public int stateLabel;
    public final Scheduler owner;

    public SuspendContinuation(Scheduler scheduler, Continuation2 continuation2) {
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

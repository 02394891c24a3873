package unnamed;

public abstract class IdentifiedRequest implements RequestItem {
    public final long id;
    public final long deadline;
    public final DataRequestSpec request;
    public final FormatInfo scheduler;
    public final Object tag;
    public final long timeout;
    public final CallbackWrapper wrapped;
    public final int priority;
    public final int flags;

    public IdentifiedRequest(ResultCallback onResult, DataRequestSpec request, int priority,
                      FormatInfo scheduler, int flags, Object tag,
                      long timeout, long deadline) {
        // The callback is always wrapped, never stored directly.
        this.wrapped = new CallbackWrapper(onResult);
        this.request = request;
        this.priority = priority;
        this.scheduler = scheduler;
        this.flags = flags;
        this.tag = tag;
        this.timeout = timeout;
        this.deadline = deadline;
        // Each instance takes the next value from the shared counter, so ids follow construction
        // order.
        this.id = RequestInfo.counter.getAndIncrement();
    }
}

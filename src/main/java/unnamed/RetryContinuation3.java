package unnamed;

public final class RetryContinuation3 extends Continuation2 {
    public Object result;
    public int state;
    public CoroutineContextHolder context;
    public final RetryTask parent;

    public RetryContinuation3(final RetryTask parent, final Continuation2 completion) {
        this.parent = parent;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.parent.execute(null, (Continuation2)this);
    }
}

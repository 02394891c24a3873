package unnamed;

public final class SuspendLambdaContinuation extends Continuation2 {
    public int label;
    public final CatalogRefresher2 this$0;
    public Object value;

    public SuspendLambdaContinuation(CatalogRefresher2 catalogRefresher2, Continuation2 continuation) {
        super(continuation);
        this.this$0 = catalogRefresher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumption, so findLiveByStableKey continues this frame instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findLiveByStableKey(null, this);
    }
}

package unnamed;

public final class SuspendWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final CatalogRefresher2 source;

    public SuspendWrapper(CatalogRefresher2 catalogRefresher2, Continuation2 continuation2) {
        super(continuation2);
        this.source = catalogRefresher2;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume of findChannelById.
        this.label |= Integer.MIN_VALUE;
        return this.source.findChannelById(null, this);
    }
}

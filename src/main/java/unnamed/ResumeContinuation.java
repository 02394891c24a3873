package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final CatalogRefresher2 owner;

    public ResumeContinuation(final CatalogRefresher2 owner, final Continuation2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.mapRows(null, (Continuation2)this);
    }
}

package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for resolveIdentity. It holds the saved locals and the resume label while
 * the call is suspended.
 */
public final class RetryContinuation4 extends ContinuationImpl {
    public final CatalogRefresher2 owner;

    public Object L$0;

    public Object L$1;

    public Object L$2;

    public Object result;

    public int label;

    public RetryContinuation4(CatalogRefresher2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        return this.owner.resolveIdentity(null, null, this);
    }
}

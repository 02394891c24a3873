/*
 * Resumes CatalogRefresher2.refresh after a suspension by recording the resumed value in result
 * and re-entering refresh with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public final CatalogRefresher2 owner;
    public Object result;
    public int label;

    public RetryContinuation(CatalogRefresher2 catalogRefresher, Continuation continuation) {
        super(continuation);
        this.owner = catalogRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving its lower bits intact, which refresh can test
        // when it is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}

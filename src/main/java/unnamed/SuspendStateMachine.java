/*
 * Continuation for CatalogRefresher2.listNonStaging that records the resumed result and calls back
 * into that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public CatalogRefresher2 savedTarget;
    public Object result;
    public int label;
    public final CatalogRefresher2 owner;

    public SuspendStateMachine(CatalogRefresher2 downloadPacer, Continuation continuation) {
        super(continuation);
        this.owner = downloadPacer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits, so the state number held in label survives
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.listNonStaging(this);
    }
}

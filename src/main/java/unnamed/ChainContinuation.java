/*
 * Holds the suspended state of CatalogRefresher2.countContent between resumptions, namely its
 * spilled locals, the resume result and the state label. On resume it re-enters countContent,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChainContinuation extends ContinuationImpl {
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public Object fourthLocal;
    public int intLocal;
    public Object result;
    public int label;
    public final CatalogRefresher2 owner;

    public ChainContinuation(CatalogRefresher2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, setting the sign bit marks this call as a
        // resumption rather than a fresh start.
        label |= 0x80000000;
        return owner.countContent(null, this);
    }
}

/*
 * Coroutine continuation for CatalogRefresher2.forgetPlaylist. Resuming stores the result, sets
 * bit 31 of label without touching its lower bits, and re-enters forgetPlaylist with a null
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeState extends ContinuationImpl {
    public final CatalogRefresher2 owner;
    public Object result;
    public int label;
    public String key;
    public CatalogRefresher2 savedState;


    public ResumeState(CatalogRefresher2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.forgetPlaylist(null, this);
    }
}

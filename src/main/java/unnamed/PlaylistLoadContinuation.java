/*
 * Continuation for the suspending channelsAfter call: invokeSuspend stores the resumed result,
 * marks the label, and calls channelsAfter again with 0, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PlaylistLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogRefresher2 owner;

    public PlaylistLoadContinuation(CatalogRefresher2 catalogRefresher2, Continuation continuation) {
        super(continuation);
        this.owner = catalogRefresher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit tells channelsAfter that it is
        // resuming this continuation rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.channelsAfter(0, 0L, this);
    }
}

/*
 * Keeps the paused state of a countItems call on CatalogRefresher2 and resumes it by calling
 * countItems again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for a suspending {@link CatalogRefresher2#countItems} call.
 */
public final class SuspendingContinuation extends ContinuationImpl {

    public CatalogRefresher2 delegate;
    public PlaylistEntity playlist;
    public Object result;
    public int label;
    public final CatalogRefresher2 refresher;

    public SuspendingContinuation(CatalogRefresher2 delegate, Continuation continuation) {
        super(continuation);
        this.refresher = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the sign bit of label before passing this continuation
        // back to countItems with a null playlist.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.refresher.countItems(null, this);
    }
}

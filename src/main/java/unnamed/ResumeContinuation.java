/*
 * On resumption, saves the result, sets the sign bit of state to mark the call as a resumption,
 * and re-enters CatalogRefresher2.channelsByUrls with itself so that call continues from its saved
 * point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CatalogRefresher2 owner;

    public ResumeContinuation(final CatalogRefresher2 owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.channelsByUrls(null, (Continuation)this);
    }
}

/*
 * The continuation frame for CatalogRefresher2.findChannelById. When resumed, it stores the result
 * and calls findChannelById again with itself, so that method can continue from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogRefresher2 source;

    public SuspendWrapper(CatalogRefresher2 catalogRefresher2, Continuation continuation2) {
        super(continuation2);
        this.source = catalogRefresher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming. This follows the Kotlin coroutine
        // convention in which the callee clears the bit and reuses this frame instead of creating
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return this.source.findChannelById(null, this);
    }
}

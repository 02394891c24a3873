/*
 * Continuation for CatalogRefresher2.findLiveByStableKey. It stores the resumed value, sets the
 * sign bit of label, and re-enters the function so it can resume from its saved step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public int label;
    public final CatalogRefresher2 this$0;
    public Object value;

    public SuspendLambdaContinuation(CatalogRefresher2 catalogRefresher2, Continuation continuation) {
        super(continuation);
        this.this$0 = catalogRefresher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findLiveByStableKey(null, this);
    }
}

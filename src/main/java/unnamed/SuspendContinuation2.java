/*
 * Continuation state for the suspending MainViewModel.loadMapping. Its fields keep that call's
 * locals across suspensions, and invokeSuspend re-enters the call with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public MainViewModel L$0;
    public Channel L$1;
    public String L$2;
    public String L$3;
    public CatalogChannelIdentity L$4;
    public Object L$5;
    public Object L$6;
    public String L$7;
    public CatalogChannelIdentity L$8;
    public long J$0;
    public int I$0;
    public final MainViewModel this$0;

    public SuspendContinuation2(MainViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the top bit of label while keeping its low bits; the
        // stored result and this object then go back into loadMapping.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMapping(this);
    }
}

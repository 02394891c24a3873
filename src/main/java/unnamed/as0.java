/*
 * Wraps a StateFlow so it can also act as a cancellable, fusible flow. getValue and getReplayCache
 * read straight from m, and collect hands the collector to m. fuse decides whether a requested
 * capacity and overflow policy can keep this wrapper or need a ChannelFlowOperatorImpl around it.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class as0 implements StateFlow, CancellableFlow, FusibleFlow {
    /**
     * The wrapped flow; every read and every collection goes to it.
     */
    public final StateFlow m;

    public as0(StateFlow m) {
        this.m = m;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        this.m.collect(collector, continuation);
        // Always returns COROUTINE_SUSPENDED and ignores the result of m.collect.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow fuse(CoroutineContext context, int i, BufferOverflow overflow) {
        // Capacity follows the kotlinx.coroutines Channel constants: 0 is RENDEZVOUS, -1
        // CONFLATED, -2 BUFFERED and -3 OPTIONAL_CHANNEL. Outside 0, 1 and -2, only -3 with
        // SUSPEND returns this. -3 with DROP_OLDEST, -1, or 64 with SUSPEND all get a new
        // ChannelFlowOperatorImpl.
        if ((i < 0 || i >= 2) && i != -2) {
            return (i == 0 || i == -3) && overflow == BufferOverflow.SUSPEND ? this : new ChannelFlowOperatorImpl(this, context, i, overflow);
        }
        // For 0, 1 or -2, DROP_OLDEST returns this, and so does 0 with SUSPEND. fuse(ctx, 1,
        // SUSPEND) and fuse(ctx, -2, SUSPEND) get an operator, while fuse(ctx, 0, SUSPEND) does
        // not.
        if (overflow == BufferOverflow.DROP_OLDEST || i == 0 && overflow == BufferOverflow.SUSPEND) {
            return this;
        }
        return new ChannelFlowOperatorImpl(this, context, i, overflow);
    }

    @Override
    public final Object getValue() {
        return this.m.getValue();
    }

    @Override
    public final List getReplayCache() {
        return this.m.getReplayCache();
    }
}

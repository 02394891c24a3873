/*
 * Channel-flow node that collects its source flow directly into the downstream collector.
 * createChild builds a copy over the same source with a new context, capacity and overflow policy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LazyLayoutChild extends ChannelFlowBase {
    @Override
    public final ChannelFlow createChild(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return new LazyLayoutChild(this.flow, context, capacity, overflow);
    }

    @Override
    public final Flow getSource() {
        return this.flow;
    }

    @Override
    public final Object runSuspend(FlowCollector flowCollector, Continuation continuation) {
        Object objA = this.flow.collect(flowCollector, continuation);
        // Returns the suspension marker unchanged so the caller suspends; any other result means
        // collection finished, and Unit is returned.
        return objA == CoroutineSingletons.COROUTINE_SUSPENDED ? objA : Unit.INSTANCE;
    }

    public LazyLayoutChild(Flow flowSource, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flowSource, coroutineContext, i, bufferOverflow);
    }
}

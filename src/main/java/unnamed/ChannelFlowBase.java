/*
 * Base for flow operators on top of ChannelFlow. A subclass supplies the operator body through
 * runSuspend and new copies of itself through createChild. collect tries a direct path first,
 * running runSuspend straight into the downstream collector. It takes that path only when no
 * buffer was requested and the collector's context already holds this flow's context. Otherwise
 * the superclass sets up a channel, and collectTo feeds that channel by wrapping the producer
 * scope in a SendingCollector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

/**
 * A channel flow that runs an operator over an upstream flow. Without a requested buffer
 * (capacity -3) and without a context change, the operator collects straight into the collector;
 * otherwise it runs as the producer of a channel.
 */
public abstract class ChannelFlowBase extends ChannelFlow {
    public final Flow flow;

    public ChannelFlowBase(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.flow = flow;
    }

    public abstract ChannelFlow createChild(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    public abstract Flow getSource();

    public abstract Object runSuspend(FlowCollector collector, Continuation continuation);

    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Fusing with another buffer or context change builds a new operator through the subclass,
        // not a generic channel flow.
        return createChild(context, capacity, onBufferOverflow);
    }

    @Override
    public final Flow fusedFlow() {
        return getSource();
    }

    @Override
    public final Object collectTo(ProducerScope scope, Continuation continuation) {
        return runSuspend(new SendingCollector(scope), continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (this.capacity == -3) {
            CoroutineContext collectContext = continuation.getContext();
            // Adding this flow's context to the collector's context leaves it unchanged only if
            // every element is already present. An empty flow context, for example, always passes
            // this check.
            if (Checks.areEqual(collectContext.plus(this.context), collectContext)) {
                return runSuspend(collector, continuation);
            }
        }
        // This covers a requested capacity or a differing context, both of which need a channel
        // between producer and collector.
        return super.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return this.flow + " -> " + super.toString();
    }
}

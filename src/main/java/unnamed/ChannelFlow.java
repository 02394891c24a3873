/*
 * Base for flows backed by a channel, holding a coroutine context, buffer capacity and overflow
 * policy that subclasses receive through create. collect opens a coroutine scope running a
 * ChannelFlowCoroutine with the collector and this flow. It returns the suspension marker while
 * that scope is suspended and Unit once it finishes. fuse merges a requested context, capacity and
 * overflow into this flow's own, building a new instance through create only when one of the three
 * changes. collectTo is left to subclasses and takes a ProducerScope.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlin.collections.CollectionsKt;

public abstract class ChannelFlow implements FusibleFlow {
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final CoroutineContext context;

    public ChannelFlow(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    public abstract Object collectTo(ProducerScope channelFlowTemplate, Continuation continuation);

    public abstract ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object coroutineScope = CoroutineScopeKt.coroutineScope(new ChannelFlowCoroutine(flowCollector, this, null), continuation);
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // The requested context is on the left of plus, so this flow's own elements win for any
        // key present in both.
        CoroutineContext coroutineContextPlus = coroutineContext.plus(this.context);
        int ownCapacity = this.capacity;
        BufferOverflow ownOverflow = this.onBufferOverflow;
        BufferOverflow suspendOverflow = BufferOverflow.SUSPEND;
        // Only a SUSPEND request combines the two capacities; any other overflow policy keeps the
        // requested capacity and policy exactly as given.
        if (bufferOverflow == suspendOverflow) {
            // -3 on this flow keeps the requested value and -3 requested takes this flow's value.
            // -2 on this flow keeps the requested value and -2 requested takes this flow's value.
            // Otherwise the two are added, so own 16 with requested 8 gives 24.
            if (ownCapacity != -3) {
                if (i != -3) {
                    if (ownCapacity != -2) {
                        if (i != -2) {
                            i += ownCapacity;
                            // an overflowing sum means an unlimited capacity
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = ownCapacity;
                        }
                    }
                } else {
                    i = ownCapacity;
                }
            }
            // With SUSPEND requested, this flow's own overflow policy is kept.
            bufferOverflow = ownOverflow;
        }
        // Returning this when context, capacity and policy all match avoids allocating an
        // identical flow.
        return (!Checks.areEqual(coroutineContextPlus, this.context) || i != ownCapacity || bufferOverflow != ownOverflow) ? create(coroutineContextPlus, i, bufferOverflow) : this;
    }

    /**
     * Returns null at this level; subclasses may override it.
     */
    public Flow fusedFlow() {
        return null;
    }

    @Override
    public String toString() {
        // Fields at their defaults (empty context, capacity -3, SUSPEND) are left out, so a flow
        // with all defaults prints as its simple name followed by [].
        ArrayList arrayList = new ArrayList(4);
        if (this.context != EmptyCoroutineContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return PreferenceWriter.wrap(new StringBuilder().append(getClass().getSimpleName()).append('['), Lists.joinToString(arrayList, ", ", null, null, null, 62), ']');
    }
}

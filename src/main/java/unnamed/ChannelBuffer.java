package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A shared event stream (kotlinx MutableSharedFlow, replay 1) with the buffer positions its owner
 * updates under this object's lock: events before {@code replayIndex} are no longer replayed.
 * Moving the replay index past the buffered events empties the replay cache.
 */
public final class ChannelBuffer implements EventBuffer {
    private final MutableSharedFlow flow;
    private long head;
    public int bufferSize;
    public long replayIndex;
    public int queueSize;

    public ChannelBuffer(int extraCapacity, BufferOverflow overflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(1, Math.max(0, extraCapacity - 1), overflow);
    }

    public long headIndex() {
        return head;
    }

    /** Sets the buffer positions: replay from {@code newReplayIndex}; the buffer and queue end where given. */
    public void update(long newReplayIndex, long newMinCollectorIndex, long newBufferEnd, long newQueueEnd) {
        long newHead = Math.min(newMinCollectorIndex, newReplayIndex);
        bufferSize = (int) Math.max(0, newBufferEnd - newHead);
        queueSize = (int) Math.max(0, newQueueEnd - newBufferEnd);
        head = newHead;
        replayIndex = newReplayIndex;
        if (newReplayIndex >= newBufferEnd) {
            flow.resetReplayCache();
        }
    }

    @Override
    public synchronized boolean tryEmit(Object event) {
        boolean emitted = flow.tryEmit(event);
        if (emitted) {
            // The replay buffer holds the newest event only.
            head += bufferSize;
            bufferSize = 1;
            replayIndex = head;
        }
        return emitted;
    }

    @Override
    public synchronized void resetReplayCache() {
        update(head + bufferSize, replayIndex, head + bufferSize, head + bufferSize + queueSize);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

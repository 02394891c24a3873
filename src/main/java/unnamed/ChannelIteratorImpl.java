/*
 * Iterates a channel's elements with the two-step protocol of a suspending hasNext2 followed by
 * next. hasNext2 claims the next receive index from the channel's receivers counter and finds the
 * matching segment cell. It then takes the element, retries on a fresh index, or suspends by
 * registering this iterator as the cell's waiter. The element, or a closed marker, is parked in
 * state. next hands that element out and resets state to EMPTY. While hasNext2 is suspended,
 * waiter holds the continuation, so cancellation of the claimed cell can be forwarded to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ChannelIteratorImpl implements Waiter {
    /**
     * Non-null only during the suspending path of hasNext2. It is cleared before the continuation
     * is resumed with a result.
     */
    public CancellableContinuation waiter;
    public final MessageSource channel;
    /**
     * EMPTY before hasNext2 runs, a received element after hasNext2 succeeds, or CLOSED once the
     * channel is seen closed.
     */
    public Object state;

    public ChannelIteratorImpl(MessageSource channel) {
        this.channel = channel;
        state = ChannelSentinels.EMPTY;
    }

    @Override
    public final void invokeOnCancellation(SegmentHandle segment, int index) {
        // Does nothing when no suspension is in progress, because waiter is then null.
        CancellableContinuation waiter = this.waiter;
        if (waiter != null) {
            waiter.invokeOnCancellation(segment, index);
        }
    }

    /**
     * Returns TRUE, FALSE, or the value of getResult, which is the suspension marker if the
     * coroutine really suspends. If state already holds an element, it returns true without
     * receiving again, so repeated calls do not consume extra elements.
     */
    public final Object hasNext2(Continuation continuation) {
        try {
            Object state = this.state;
            KeyVariant empty = ChannelSentinels.EMPTY;
            boolean hasNext = true;
            // A CLOSED state re-enters the loop, so a repeated call reports the close again. The
            // close cause is thrown again, or false is returned again.
            if (state == empty || state == ChannelSentinels.CLOSED) {
                AtomicReferenceFieldUpdater headUpdater = MessageSource.headUpdater;
                MessageSource channel = this.channel;
                ChannelSegment segment = (ChannelSegment) headUpdater.get(channel);
                while (true) {
                    // The closed check runs before each index is claimed. A null close cause means
                    // a normal close, and iteration ends with false. A non-null cause is thrown
                    // out of hasNext2.
                    if (channel.isClosed()) {
                        this.state = ChannelSentinels.CLOSED;
                        Throwable e = channel.closeCause();
                        if (e != null) {
                            int tag = StackTraceRecovery.mode;
                            throw e;
                        }
                        hasNext = false;
                        break;
                    }
                    // Every receive claims a unique global index. The quotient picks the segment
                    // and the remainder picks the cell. For example, with a segment size of 32,
                    // index 70 maps to segment 2, cell 6.
                    long andIncrement = MessageSource.receiversUpdater.getAndIncrement(channel);
                    long segmentSize = ChannelSentinels.SEGMENT_SIZE;
                    long segmentId = andIncrement / segmentSize;
                    int index = (int) (andIncrement % segmentSize);
                    ChannelSegment target;
                    if (segment.id != segmentId) {
                        target = channel.findSegmentReceive(segmentId, segment);
                        // When no segment is returned, the loop starts over and claims a fresh
                        // index.
                        if (target == null) {
                            continue;
                        }
                    } else {
                        target = segment;
                    }
                    // This first attempt passes no waiter, so it can only report an element, RETRY
                    // or SUSPEND. FAILED is treated as impossible.
                    Object cellState = channel.updateCellReceive(target, index, andIncrement, null);
                    KeyVariant failed = ChannelSentinels.FAILED;
                    if (cellState == failed) {
                        throw new IllegalStateException("unreachable");
                    }
                    KeyVariant retry = ChannelSentinels.RETRY;
                    if (cellState == retry) {
                        // The cell is cleaned only when the senders counter has already moved past
                        // this index.
                        if (andIncrement < channel.sendersCounter()) {
                            target.cleanup();
                        }
                        // Keeping the segment just found lets the next lookup start from it
                        // instead of from the head.
                        segment = target;
                        continue;
                    }
                    // The slow path retries the same index, but this time passes this iterator as
                    // the waiter, so the cell can hold it until an element arrives.
                    if (cellState == ChannelSentinels.SUSPEND) {
                        MessageSource channelRef = this.channel;
                        CancellableContinuation newWaiter = ContinuationHelpers.getOrCreateCancellableContinuation(BackgroundModifiers.intercepted(continuation));
                        resume: {
                            try {
                                // waiter must be set before the cell update, because the cell may
                                // resume it straight away.
                                this.waiter = newWaiter;
                                Object result = channelRef.updateCellReceive(target, index, andIncrement, this);
                                // FAILED here means the registration was cancelled, so cleanup is
                                // forwarded to the claimed cell and nothing is resumed.
                                if (result == failed) {
                                    invokeOnCancellation(target, index);
                                } else {
                                    Boolean resumeValue;
                                    if (result == retry) {
                                        if (andIncrement < channelRef.sendersCounter()) {
                                            target.cleanup();
                                        }
                                        // After RETRY the loop restarts from the current head.
                                        // Each new index is claimed and registered with this
                                        // iterator as the waiter.
                                        ChannelSegment loopSegment = (ChannelSegment) MessageSource.headUpdater.get(channelRef);
                                        while (true) {
                                            // On close, the continuation is resumed with FALSE, or
                                            // with a failure carrying the close cause. It then
                                            // leaves the block without the TRUE resume below.
                                            if (channelRef.isClosed()) {
                                                CancellableContinuation waiter = this.waiter;
                                                Checks.checkNotNull(waiter);
                                                this.waiter = null;
                                                this.state = ChannelSentinels.CLOSED;
                                                Throwable closeError = channel.closeCause();
                                                if (closeError == null) {
                                                    waiter.resumeWith(Boolean.FALSE);
                                                    break resume;
                                                }
                                                waiter.resumeWith(ResultKt.createFailure(closeError));
                                                break resume;
                                            }
                                            long andIncrement1 = MessageSource.receiversUpdater.getAndIncrement(channelRef);
                                            long segmentSize2 = ChannelSentinels.SEGMENT_SIZE;
                                            long segmentId2 = andIncrement1 / segmentSize2;
                                            int index2 = (int) (andIncrement1 % segmentSize2);
                                            if (loopSegment.id != segmentId2) {
                                                ChannelSegment nextSegment = channelRef.findSegmentReceive(segmentId2, loopSegment);
                                                if (nextSegment == null) {
                                                    continue;
                                                }
                                                loopSegment = nextSegment;
                                            }
                                            Object cell = channelRef.updateCellReceive(loopSegment, index2, andIncrement1, this);
                                            if (cell == ChannelSentinels.FAILED) {
                                                invokeOnCancellation(loopSegment, index2);
                                                break resume;
                                            }
                                            if (cell == ChannelSentinels.RETRY) {
                                                if (andIncrement1 < channelRef.sendersCounter()) {
                                                    loopSegment.cleanup();
                                                }
                                                continue;
                                            }
                                            // Once a waiter has been passed, SUSPEND is not an
                                            // accepted answer in this loop.
                                            if (cell == ChannelSentinels.SUSPEND) {
                                                throw new IllegalStateException("unexpected");
                                            }
                                            // Element received: the cell is cleaned, the element
                                            // is parked in state, and the waiter is cleared before
                                            // resuming with TRUE.
                                            loopSegment.cleanup();
                                            this.state = cell;
                                            this.waiter = null;
                                            resumeValue = Boolean.TRUE;
                                            break;
                                        }
                                    } else {
                                        target.cleanup();
                                        this.state = result;
                                        this.waiter = null;
                                        resumeValue = Boolean.TRUE;
                                    }
                                    // Both element paths end here with TRUE. The close and FAILED
                                    // paths have already left the block.
                                    newWaiter.resume(resumeValue, null);
                                }
                            } catch (Throwable e) {
                                // If anything throws, the reusable continuation claimed above is
                                // released before the throwable propagates.
                                newWaiter.releaseClaimedReusableContinuation();
                                throw e;
                            }
                        }
                        // Returns the resumed value if the continuation was already resumed above;
                        // otherwise returns the suspension marker.
                        return newWaiter.getResult();
                    }
                    // Fast path: an element was available without suspending.
                    target.cleanup();
                    this.state = cellState;
                    break;
                }
            }
            return hasNext;
        } catch (Throwable error) {
            // Every throwable escapes unchanged through the unchecked rethrow helper.
            throw rethrow(error);
        }
    }

    public final Object next() {
        try {
            Object state = this.state;
            KeyVariant empty = ChannelSentinels.EMPTY;
            if (state == empty) {
                // next is only valid after a hasNext2 call has filled state.
                throw new IllegalStateException("`hasNext()` has not been invoked");
            }
            // state is reset before the closed check. A second next after a close therefore
            // reports the missing hasNext2 call rather than the close.
            this.state = empty;
            if (state == ChannelSentinels.CLOSED) {
                // For a closed channel, next throws the channel's receive exception.
                Throwable e = channel.receiveException();
                int tag = StackTraceRecovery.mode;
                throw e;
            }
            return state;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The generic cast lets a checked throwable leave without a throws clause. The method never
     * returns normally; its return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

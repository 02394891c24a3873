/*
 * Receiving side of a channel: plain receive, continuation-based receive, iteration, select, and
 * cancellation with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface ReceiveChannel {

	Object receive();
    Object receiveOrClosed(ReceiveContinuation continuation);
    ChannelIteratorImpl iterator();
	Object select(Continuation continuation);

    void cancel(CancellationException cause);
}

/*
 * Carries the state of StreamApiClient.fetchStreamCount across suspensions. Here label holds the
 * resumed value and pending holds the resume point, while the other fields keep that call's
 * locals.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public MessageDigest digest;
    public StreamApiClient items;
    public Object label;
    public int pending;
    public ArrayList value;
    public final StreamApiClient this$0;

    public SuspendingContinuation2(StreamApiClient streamApiClient, Continuation continuation2) {
        super(continuation2);
        this.this$0 = streamApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        // Setting the sign bit of pending marks the continuation as resumed before
        // fetchStreamCount is re-entered with it, so execution goes on from the saved step.
        this.pending |= Integer.MIN_VALUE;
        return this.this$0.fetchStreamCount(null, null, 0, null, null, this);
    }
}

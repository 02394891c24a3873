/*
 * Continuation for SportsMatchResolver.getCachedOrFetch: its fields hold that function's locals
 * across suspensions. invokeSuspend stores the resumed result, sets the sign bit in flags, and
 * re-enters getCachedOrFetch with placeholder arguments, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public final SportsMatchResolver host;
    public kotlinx.coroutines.sync.Mutex flow;
    public CountHolder mode;
    public ParamHolder holder;
    public Object cache;
    public long offset;
    public int flags;
    public Object stateValue;

    public SuspendStateMachine2(SportsMatchResolver host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.stateValue = obj;
        this.flags |= Integer.MIN_VALUE;
        return host.getCachedOrFetch(0L, null, null, this);
    }
}

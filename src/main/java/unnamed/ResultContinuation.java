/*
 * Carries the state of SizeRangeMapper.map across suspensions, with result holding the resumed
 * value and label holding the resume point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SizeRangeMapper owner;

    public ResultContinuation(SizeRangeMapper sizeRangeMapper, Continuation continuation) {
        super(continuation);
        this.owner = sizeRangeMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so map continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.map(null, this);
    }
}

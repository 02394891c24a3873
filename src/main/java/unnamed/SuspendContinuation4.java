/*
 * Continuation for RateCalculator.calculate: invokeSuspend stores the resumed result, sets the top
 * bit of state to mark the resumption, and calls calculate again with this continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl
{
    public Function1 inner;
    public SampleScope owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return RateCalculator.calculate(null, 0L, null, this);
    }

    public SuspendContinuation4(final Continuation parent) {
        super(parent);
    }
}

package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A launched effect of the player overlay that works in timed steps: {@link #step(int)} runs at the
 * launch (step 0) and again after each wait it asks for, on the composition's dispatcher; a
 * negative wait ends the block. A relaunch or the group leaving cancels the wait, so the step after
 * it never runs.
 */
public abstract class TimedEffect implements Function2 {
    /** Does the work of step {@code index}; returns the milliseconds to wait before the next step, or -1 to end. */
    protected abstract long step(int index);

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new Runner(this, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    static final class Runner extends ContinuationImpl {
        private final TimedEffect effect;
        private int index;

        Runner(TimedEffect effect, Continuation completion) {
            super(completion);
            this.effect = effect;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            while (true) {
                long wait = effect.step(index++);
                if (wait < 0L) {
                    return Unit.INSTANCE;
                }
                if (DelayKt.delay(wait, this) == suspended) {
                    return suspended;
                }
            }
        }
    }
}

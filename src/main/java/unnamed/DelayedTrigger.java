package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The switcher's backoff wait as a suspend function of (milliseconds): kind 2 waits with the
 * coroutine delay. Tests may hand the switcher another function to skip the wait.
 */
public final class DelayedTrigger implements Function2 {
    public final int kind;

    public DelayedTrigger(int kind, Continuation completion) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object millis, Object continuation) {
        return DelayKt.delay(((Number) millis).longValue(), (Continuation) continuation);
    }
}

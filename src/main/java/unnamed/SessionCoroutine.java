package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine MultiFunction's kind-7 effect launches for a {@link PlayerSession}. Its body did not
 * survive in the first commit, so running it fails.
 */
public final class SessionCoroutine implements Function2 {
    public final PlayerSession session;

    public SessionCoroutine(PlayerSession session, Continuation completion) {
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new IllegalStateException("SessionCoroutine: no body in the first commit");
    }
}

package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Resumes a suspended delay. Kind 9: resume the continuation with Unit, undispatched when it is
 * already on the given dispatcher (target).
 */
public final class ResumeTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object continuation;
    public final boolean flag;

    public ResumeTask(int kind, Object target, Object continuation, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.continuation = continuation;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                ((CancellableContinuation) this.continuation).resumeUndispatched((CoroutineDispatcher) this.target, Unit.INSTANCE);
                return;
            default:
                throw new IllegalStateException("Unknown resume kind " + this.kind);
        }
    }
}

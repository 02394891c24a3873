/*
 * Completion handler with two behaviours chosen by kind. Kind 0 is cancellable: it resolves an
 * exception from the parent job and completes the pending continuation with it. Any other kind
 * just resumes the continuation with Unit. Before completing, kind 0 races on the continuation's
 * CompletionState, where a placeholder can take the cause instead of the continuation completing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

public final class DeferredCompletion extends AbstractCompletion {
    /**
     * 0 selects the cancellable, exception-resolving path; every other value resumes with Unit.
     */
    public final int kind;
    public final PendingContinuation future;

    public DeferredCompletion(PendingContinuation pendingContinuation, int i) {
        this.kind = i;
        this.future = pendingContinuation;
    }

    @Override
    public final boolean isCancellable() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void resume(Throwable th) {
        switch (this.kind) {
            case 0:
                ParentJob job = getJob();
                PendingContinuation pendingContinuation = this.future;
                // The th argument is not used here; the cause comes from the parent job, and that
                // same value is stored or passed to completeWith.
                Throwable thResolveException = pendingContinuation.resolveException(job);
                if (pendingContinuation.hasUpdatableState()) {
                    CompletionState completionState = (CompletionState) pendingContinuation.state;
                    // A placeholder state takes the cause, a stored cause ends here, any other state is cleared
                    retry:
                    while (true) {
                        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CompletionState.stateUpdater;
                        Object obj = atomicReferenceFieldUpdater.get(completionState);
                        KeyVariant keyVariant = CoroutineBuilders.placeholder;
                        if (Checks.areEqual(obj, keyVariant)) {
                            do {
                                // The swap is retried while the slot still holds the placeholder;
                                // if another thread changes it, the outer loop reads the slot
                                // again and takes the matching branch.
                                if (atomicReferenceFieldUpdater.compareAndSet(completionState, keyVariant, thResolveException)) {
                                    return;
                                }
                            } while (atomicReferenceFieldUpdater.get(completionState) == keyVariant);
                        } else {
                            if (obj instanceof Throwable) {
                                return;
                            }
                            do {
                                // Clearing the slot to null leads out to completeWith below; a
                                // failed swap is retried only while the slot still holds the value
                                // read.
                                if (atomicReferenceFieldUpdater.compareAndSet(completionState, obj, null)) {
                                    break retry;
                                }
                            } while (atomicReferenceFieldUpdater.get(completionState) == obj);
                        }
                    }
                }
                pendingContinuation.completeWith(thResolveException);
                if (!pendingContinuation.hasUpdatableState()) {
                    pendingContinuation.cleanupState();
                }
                return;
            default:
                // This path ignores th and resumes with Unit.
                this.future.resume(Unit.INSTANCE);
                return;
        }
    }
}

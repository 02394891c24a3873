/*
 * A coroutine body run as a small state machine keyed by label. At label 0 it returns at once if
 * the refresh has not finished. Otherwise it sets label 1 and waits eight seconds. When it resumes
 * at label 1, or when the delay finishes without suspending, it dismisses the banner through the
 * view model. If the effect is restarted while waiting, the coroutine is cancelled, so the
 * dismissal does not happen.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/**
 * Effect of the import banner, restarted when the refresh or its phase changes: once the refresh
 * has finished, the banner hides its finished entries by itself after a while.
 */
public final class ImportScopeFunction extends SuspendLambda implements SuspendCallback2 {
    /** How long a finished refresh stays in the banner. */
    private static final long FINISHED_VISIBLE_MS = 8000L;
    private final MainViewModel viewModel;
    private final PlaylistProgress progress;
    private int label;

    public ImportScopeFunction(MainViewModel viewModel, Continuation continuation, PlaylistProgress progress) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke makes a fresh copy through create, so every run starts at label 0 with its
        // own state.
        return ((ImportScopeFunction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ImportScopeFunction(this.viewModel, completion, this.progress);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!this.progress.isFinished()) {
                    return Unit.INSTANCE;
                }
                // The label is set before suspending so that the resume enters case 1 rather than
                // repeating the check.
                this.label = 1;
                if (DelayKt.delay(FINISHED_VISIBLE_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failed resume, for example a cancellation during the delay, so the
                // banner is not dismissed.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.dismissImportBanner();
        return Unit.INSTANCE;
    }
}

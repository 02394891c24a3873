package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs when the section, the search flag, the loaded flag or the refresh trigger change: loads the
 * section's lists while they are not loaded, unless a search is showing its own results or a load
 * is on its way (a loaded section is not loaded again).
 */
public final class SectionChangeEffect extends SuspendLambda implements SuspendCallback2 {
    private final boolean loaded;
    private final boolean searching;
    private final MainViewModel viewModel;

    public SectionChangeEffect(boolean loaded, boolean searching, MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.loaded = loaded;
        this.searching = searching;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SectionChangeEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SectionChangeEffect(this.loaded, this.searching, this.viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!this.loaded && !this.searching) {
            this.viewModel.loadSectionIfIdle();
        }
        return Unit.INSTANCE;
    }
}

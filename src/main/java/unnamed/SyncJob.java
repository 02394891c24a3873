package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body (launched in the view model's scope) that imports the guide sources now. */
public final class SyncJob implements Function2 {
    public final MainViewModel viewModel;

    public SyncJob(MainViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return GuideImportJobs.importSources(this.viewModel, (Continuation) continuation);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body (launched in the view model's scope) that refreshes every enabled playlist in turn. */
public final class RefreshJob implements Function2 {
    public final MainViewModel viewModel;

    public RefreshJob(MainViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return PlaylistJobs.refreshAll(this.viewModel, (Continuation) continuation);
    }
}

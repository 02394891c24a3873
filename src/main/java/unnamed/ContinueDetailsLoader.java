package unnamed;

import kotlin.coroutines.Continuation;

/** The details a continue-watching poster shows: the watched fraction (0..1) of its resume point, null when there is none. */
public final class ContinueDetailsLoader extends LibraryDetailsLoader {
    public ContinueDetailsLoader(MainViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }

    @Override
    protected LibraryDetailsLoader copy(Continuation completion) {
        return new ContinueDetailsLoader(this.viewModel, completion);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;

/** When the poster library shows its last rows, asks the view model for the next page. */
public final class LibraryEndEffect extends ListEndEffect {
    public LibraryEndEffect(MainViewModel viewModel, MutableState atEnd, Continuation continuation) {
        super(viewModel, atEnd, continuation);
    }

    @Override
    protected ListEndEffect copy(Continuation completion) {
        return new LibraryEndEffect(this.viewModel, this.atEnd, completion);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;

/** When the channel grid shows its last rows, asks the view model for the next page. */
public final class GridEndEffect extends ListEndEffect {
    public GridEndEffect(MainViewModel viewModel, MutableState atEnd, Continuation continuation) {
        super(viewModel, atEnd, continuation);
    }

    @Override
    protected ListEndEffect copy(Continuation completion) {
        return new GridEndEffect(this.viewModel, this.atEnd, completion);
    }
}

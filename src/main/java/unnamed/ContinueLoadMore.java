package unnamed;

import kotlin.Unit;

/** The continue/library grid reached its end (kind 0): the next page, in library mode only. */
public final class ContinueLoadMore implements ActionCallback {
    private final boolean libraryMode;
    private final MainViewModel viewModel;
    private final int kind;

    public ContinueLoadMore(boolean libraryMode, MainViewModel viewModel, int kind) {
        this.libraryMode = libraryMode;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.libraryMode) {
            this.viewModel.loadMore();
        }
        return Unit.INSTANCE;
    }
}

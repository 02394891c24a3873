package unnamed;

import kotlin.Unit;

/** The error screen's retry (kind 10): loads the section again. */
public final class RetryCallback implements ActionCallback {
    private final MainViewModel viewModel;
    private final int kind;

    public RetryCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.viewModel.retryLoad();
        return Unit.INSTANCE;
    }
}

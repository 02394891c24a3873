package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The paywall's code field (kind 9): activates the typed code with the licence server. */
public final class ViewModelLambda implements Function1 {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelLambda(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object code) {
        viewModel.activateLicense(((String) code).trim());
        return Unit.INSTANCE;
    }
}

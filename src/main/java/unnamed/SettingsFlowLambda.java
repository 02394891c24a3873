package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Producer of the hidden-groups row: sets the produced state to how many groups are hidden. It
 * reads the settings directly, so it completes without suspending.
 */
public final class SettingsFlowLambda implements Function2 {
    public final MainViewModel viewModel;

    public SettingsFlowLambda(MainViewModel viewModel, Object completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ProduceStateScope) scope).setValue(viewModel.getHiddenCount());
        return Unit.INSTANCE;
    }
}

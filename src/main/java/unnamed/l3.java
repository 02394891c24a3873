package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The setup wizard's processing step: the import's progress, or its error with a retry back to the form. */
public final class l3 implements Function2 {
    private final boolean processing;
    private final PlaylistProgress status;
    private final MainViewModel viewModel;
    private final MutableState step;

    public l3(boolean processing, PlaylistProgress status, MainViewModel viewModel, MutableState step) {
        this.processing = processing;
        this.status = status;
        this.viewModel = viewModel;
        this.step = step;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String error = processing ? null : (String) viewModel.syncError.getValue();
        ActionCallback onRetry = () -> {
            viewModel.syncError.setValue(null);
            step.setValue(SetupStep.FORM);
            return Unit.INSTANCE;
        };
        ModifierUtils.ImportStatusPanel(error, status, onRetry, composer, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda for the wizard's last step. It shows ModifierUtils.ImportProgress with the
 * view model's current serverConfig value as the counts, and its continue callback calls
 * viewModel.finishSetup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The setup wizard's last step: the imported counts and the button into the channel lists. */
public final class m3 implements Function2 {
    private final boolean processing;
    private final PlaylistProgress status;
    private final MainViewModel viewModel;

    public m3(boolean processing, PlaylistProgress status, MainViewModel viewModel) {
        this.processing = processing;
        this.status = status;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips the group when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ActionCallback onContinue = () -> {
            viewModel.finishSetup();
            return Unit.INSTANCE;
        };
        // serverConfig's value is cast to RefreshCounts here, so that state must hold a
        // RefreshCounts or null.
        ModifierUtils.ImportProgress((RefreshCounts) viewModel.serverConfig.getValue(), false, onContinue, composer, 0);
        return Unit.INSTANCE;
    }
}

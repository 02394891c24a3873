package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The playback pickers' choice (the index of the entry picked) stored through the view model's
 * settings commit: kind 0 the frame-rate switching mode, 29 the video decoder, 3 the audio decoder.
 */
public final class SettingsChoiceAction implements Function1 {
    public final MainViewModel viewModel;
    public final int kind;

    public SettingsChoiceAction(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        int value = ((Number) index).intValue();
        switch (kind) {
            case 0:
                viewModel.updateSettings(new SettingsCommitter(value, 9));
                break;
            case 29:
                viewModel.updateSettings(new SettingsCommitter(value, 8));
                break;
            case 3:
                viewModel.updateSettings(new SettingsCommitter(value, 12));
                break;
            default:
                throw new IllegalStateException("SettingsChoiceAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

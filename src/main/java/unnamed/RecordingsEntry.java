package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/** The recording settings' first row (scope, composer, changed): "Grabaciones" opens the recordings page. */
public final class RecordingsEntry implements ComposeLambda {
    private final MainViewModel viewModel;

    public RecordingsEntry(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ScreenParts.button(1367812254, StringResources.stringResource(R.string.settings_recordings_title, composer), () -> {
            viewModel.navigate(RecordingsScreen.INSTANCE);
            return Unit.INSTANCE;
        }, null, composer);
        return Unit.INSTANCE;
    }
}

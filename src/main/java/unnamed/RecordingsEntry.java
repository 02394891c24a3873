package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/**
 * A settings row (scope, composer, changed) that opens a screen: the recording settings' "Grabaciones"
 * (the recordings page) and the playback settings' "Multivista" (the multiview panes).
 */
public final class RecordingsEntry implements ComposeLambda {
    private final MainViewModel viewModel;
    private final int labelRes;
    private final DetailItem target;

    public RecordingsEntry(MainViewModel viewModel) {
        this(viewModel, R.string.settings_recordings_title, RecordingsScreen.INSTANCE);
    }

    public RecordingsEntry(MainViewModel viewModel, int labelRes, DetailItem target) {
        this.viewModel = viewModel;
        this.labelRes = labelRes;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ScreenParts.button(1367812254, StringResources.stringResource(labelRes, composer), () -> {
            viewModel.navigate(target);
            return Unit.INSTANCE;
        }, null, composer);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the recording settings screen: composes
 * {@link RecordingSettings#SettingsContent} again with the same arguments. Kinds 1–4 are its four
 * return paths.
 * Kind 22 restarts the live pill of the stats screen, kind 24 the player's key hints row, kinds 25
 * and 26 the stats screen's dividers.
 */
public final class RestartLambda implements Function2 {
    public final MainViewModel viewModel;
    public final ActionCallback onBack;
    public final int changed;
    public final int kind;

    public RestartLambda(MainViewModel viewModel, ActionCallback onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    /** Kind 22: the live pill {@link DeviceStatsScreen#LivePulseIndicator}. */
    public RestartLambda(int changed, int kind) {
        this(null, null, changed, kind);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
                RecordingSettings.SettingsContent(viewModel, onBack, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 22:
                DeviceStatsScreen.LivePulseIndicator(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer);
                return Unit.INSTANCE;
            case 24:
                DeviceStatsScreen.InfoFooter(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer);
                return Unit.INSTANCE;
            case 25:
                DeviceStatsScreen.Spacer(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer);
                return Unit.INSTANCE;
            case 26:
                DeviceStatsScreen.LargeSpacer(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RestartLambda kind " + kind);
        }
    }
}

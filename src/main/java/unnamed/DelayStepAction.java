package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Step of a delay counter row ({@code steps} is the signed count): kind 0 the audio delay (50 ms
 * steps, within ±5 s), kind 1 the subtitle delay (100 ms steps, within ±60 s).
 */
public final class DelayStepAction implements Function1 {
    public final MainViewModel viewModel;
    public final SettingsStore settings;
    public final int kind;

    public DelayStepAction(MainViewModel viewModel, SettingsStore settings, int kind) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object steps) {
        int count = ((Number) steps).intValue();
        switch (kind) {
            case 0:
                viewModel.setAudioDelay(RangesKt.coerceIn(settings.getAudioDelayMs() + count * 50, -5000, 5000));
                break;
            case 1:
                viewModel.setSubtitleDelay(RangesKt.coerceIn(settings.getSubtitleDelayMs() + count * 100, -60000, 60000));
                break;
            default:
                throw new IllegalStateException("DelayStepAction kind " + kind);
        }
        viewModel.updateSettings(store -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Click of a value row with a fixed list of options: steps the setting to the next option, after
 * the last back to the first (an unlisted value goes to the first). Kind 0 "panels_timeout" (s,
 * default 5), kind 1 "fullscreen_switch_timeout_sec" (default 0), kind 2 the sleep timer (min).
 */
public final class OptionPickerAction implements ActionCallback {
    public final int kind;
    public final MainViewModel viewModel;
    public final SettingsStore settings;
    public final List options;

    public OptionPickerAction(int kind, MainViewModel viewModel, SettingsStore settings, List options) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settings = settings;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        final String key;
        int current;
        switch (kind) {
            case 0:
                key = "panels_timeout";
                current = settings.preferences.getInt(key, 5);
                break;
            case 1:
                key = "fullscreen_switch_timeout_sec";
                current = settings.preferences.getInt(key, 0);
                break;
            case 2:
                key = "sleep_timer_min";
                current = settings.getSleepTimerMin();
                break;
            default:
                throw new IllegalStateException("OptionPickerAction kind " + kind);
        }
        final int next = RecordingSettings.nextOption(current, options);
        if (kind != 2) {
            // panels_timeout (clamped to 2..30) and the fullscreen switch timeout are written by
            // their settings committers.
            viewModel.commitSettings(new SettingsCommitter(next, kind));
            return Unit.INSTANCE;
        }
        viewModel.updateSettings(store -> {
            ((SettingsStore) store).preferences.edit().putInt(key, next).apply();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

/**
 * Clicks of the playback, recording and system settings rows, by kind: 0/1 reset the audio or
 * subtitle delay, 6/7 step the recording margins before/after, 12–17 and 19 flip a switch, 18
 * steps the "still watching?" interval. Every change goes through the view model's settings update.
 */
public final class SettingsToggle implements ActionCallback {
    public final MainViewModel viewModel;
    public final int kind;

    public SettingsToggle(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.setAudioDelay(0);
                viewModel.updateSettings(store -> Unit.INSTANCE);
                break;
            case 1:
                viewModel.setSubtitleDelay(0);
                viewModel.updateSettings(store -> Unit.INSTANCE);
                break;
            case 6:
                viewModel.commitSettings(new PreferenceActionLambda(24));
                break;
            case 7:
                viewModel.commitSettings(new PreferenceActionLambda(25));
                break;
            case 12:
                flip("boot_autostart", false);
                break;
            case 13:
                flip("wake_autostart", false);
                break;
            case 14:
                flip("last_channel", true);
                break;
            case 15:
                flip("pip_on_home", true);
                break;
            case 16:
                flip("exit_confirm", true);
                break;
            case 17:
                flip("still_watching_enabled", false);
                break;
            case 18:
                viewModel.updateSettings(store -> {
                    SharedPreferences prefs = ((SettingsStore) store).preferences;
                    // The interval steps through 2, 4, 6 hours and wraps; an unlisted value goes to
                    // the next larger choice, or to the last.
                    int hours = prefs.getInt("still_watching_hours", 4);
                    int next = hours < 2 ? 2 : hours < 4 ? 4 : hours < 6 ? 6 : 2;
                    PreferenceWriter.putIntInRange(next, 1, 12, prefs.edit(), "still_watching_hours");
                    return Unit.INSTANCE;
                });
                break;
            case 19:
                flip("telemetry_enabled", true);
                break;
            default:
                throw new IllegalStateException("SettingsToggle kind " + kind);
        }
        return Unit.INSTANCE;
    }

    private void flip(final String key, final boolean defaultValue) {
        viewModel.updateSettings(store -> {
            SharedPreferences prefs = ((SettingsStore) store).preferences;
            PreferenceWriter.putBoolean(prefs, key, !prefs.getBoolean(key, defaultValue));
            return Unit.INSTANCE;
        });
    }
}

/*
 * Handles clicks on two system settings rows. The kind given at construction picks the row, and
 * the new value is written through viewModel.updateSettings.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

/**
 * Clicks of system settings rows: kind 1 flips crash reports, kind 2 steps the sleep timer through
 * off, 30, 60, 90 and 120 minutes.
 */
public final class SystemSettingsAction implements ActionCallback {
    public final MainViewModel viewModel;
    public final SettingsStore settings;
    public final int kind;

    public SystemSettingsAction(MainViewModel viewModel, SettingsStore settings, int kind) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                // The new value is computed from the settings as they are now, before the lambda
                // runs, so the lambda writes a fixed value rather than flipping whatever it finds
                // later.
                final boolean next = !settings.isCrashReportsEnabled();
                viewModel.updateSettings(store -> {
                    PreferenceWriter.putBoolean(((SettingsStore) store).preferences, "crash_reports_enabled", next);
                    return Unit.INSTANCE;
                });
                break;
            }
            case 2: {
                // Moves the current sleep timer to the next option in SLEEP_MINUTES, following the
                // cycle of off, 30, 60, 90 and 120.
                final int next = RecordingSettings.nextOption(settings.getSleepTimerMin(), SLEEP_MINUTES);
                viewModel.updateSettings(store -> {
                    SharedPreferences prefs = ((SettingsStore) store).preferences;
                    prefs.edit().putInt("sleep_timer_min", next).apply();
                    return Unit.INSTANCE;
                });
                break;
            }
            default:
                // A kind other than 1 or 2 fails at click time instead of doing nothing.
                throw new IllegalStateException("SystemSettingsAction kind " + kind);
        }
        return Unit.INSTANCE;
    }

    /**
     * The value 0 is the timer switched off.
     */
    static final java.util.List SLEEP_MINUTES = Lists.listOf(new Integer[]{0, 30, 60, 90, 120});
}

/*
 * Toggles the stream backup preference on click, writing the value through the view model's
 * updateSettings.
 */
package unnamed;

import kotlin.Unit;

/** Click of the stream backup row (kind 0): flips "stream_backup" (on by default). */
public final class StreamBackupToggle implements ActionCallback {
    public final MainViewModel viewModel;
    public final SettingsStore settings;
    public final int kind;

    public StreamBackupToggle(MainViewModel viewModel, SettingsStore settings, int kind) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 is handled; any other kind throws.
        if (kind != 0) {
            throw new IllegalStateException("StreamBackupToggle kind " + kind);
        }
        // The new value is read from the captured settings before the update. With the key unset
        // it reads true, so the first click stores false.
        final boolean next = !settings.preferences.getBoolean("stream_backup", true);
        viewModel.updateSettings(store -> {
            ((SettingsStore) store).preferences.edit().putBoolean("stream_backup", next).apply();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

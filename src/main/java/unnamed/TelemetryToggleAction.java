package unnamed;

import kotlin.Unit;

/**
 * The click of a telemetry switch (TelemetryToggleItem): kinds 6 to 9 flip telemetry_signal,
 * telemetry_codec, telemetry_device and telemetry_cut (SettingsAction 4 to 7) while the switches
 * are enabled.
 */
public final class TelemetryToggleAction implements ActionCallback {
    public final boolean enabled;
    public final MainViewModel viewModel;
    public final int kind;

    public TelemetryToggleAction(boolean enabled, MainViewModel viewModel, int kind) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.viewModel.updateSettings(new SettingsAction(this.kind - 2));
        }
        return Unit.INSTANCE;
    }
}

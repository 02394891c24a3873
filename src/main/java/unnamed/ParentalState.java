package unnamed;

import kotlin.Unit;

/**
 * The premium gate of the settings rows (kind 0): while {@code locked} (no premium and not
 * unlocked) a wrapped row action opens the paywall instead of running; otherwise the action runs.
 */
public final class ParentalState implements ClickWrapper {
    public final boolean locked;
    public final MainViewModel viewModel;
    public final int kind;

    public ParentalState(boolean locked, MainViewModel viewModel, int kind) {
        this.locked = locked;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** The action a row runs on click: {@code action}, or the paywall while locked. */
    @Override
    public final ActionCallback wrap(final ActionCallback action) {
        if (!this.locked) {
            return action;
        }
        final MainViewModel viewModel = this.viewModel;
        return () -> {
            // Back from the paywall, the guide's section is open again (StatusCollector) and this row has the focus.
            viewModel.statusMessage.setValue(SettingsSection.EPG.name());
            UiComponents.returnRow = UiComponents.clickedRow;
            viewModel.navigate(PaywallScreen.INSTANCE);
            return Unit.INSTANCE;
        };
    }
}

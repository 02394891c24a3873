package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click of a section row of the settings pane: a locked section opens the paywall, any other opens
 * the section ({@code onNavigate}).
 */
public final class SettingsItemClick implements Function0, ActionCallback {
    private final boolean showBadge;
    private final boolean locked;
    private final MainViewModel viewModel;
    private final Function1 onNavigate;
    private final SettingsSection section;

    public SettingsItemClick(boolean showBadge, boolean locked, MainViewModel viewModel, Function1 onNavigate, SettingsSection section) {
        this.showBadge = showBadge;
        this.locked = locked;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.section = section;
    }

    @Override
    public final Object invoke() {
        if (locked) {
            viewModel.settingsReturnRow = section;
            viewModel.navigate(PaywallScreen.INSTANCE);
        } else {
            onNavigate.invoke(section);
        }
        return Unit.INSTANCE;
    }
}

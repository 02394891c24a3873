package unnamed;

import kotlin.Unit;

/**
 * Click of the guide rows: while the premium settings are locked it opens the paywall, else it
 * flips the setting (kind 0 "epg_auto_free", kind 1 "epg_genius").
 */
public final class EpgAutoFreeToggle implements ActionCallback {
    public final int kind;
    public final MainViewModel viewModel;
    public final SettingsStore settings;
    public final boolean locked;

    public EpgAutoFreeToggle(int kind, MainViewModel viewModel, SettingsStore settings, boolean locked) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settings = settings;
        this.locked = locked;
    }

    @Override
    public final Object invoke() {
        if (locked) {
            // Back from the paywall, the guide's section is open again (StatusCollector) and this row has the focus.
            viewModel.statusMessage.setValue(SettingsSection.EPG.name());
            UiComponents.returnRow = UiComponents.clickedRow;
            viewModel.navigate(PaywallScreen.INSTANCE);
            return Unit.INSTANCE;
        }
        final boolean next;
        final String key;
        switch (kind) {
            case 0:
                key = "epg_auto_free";
                next = !settings.preferences.getBoolean(key, true);
                break;
            case 1:
                key = "epg_genius";
                next = !settings.isEpgGenius();
                break;
            default:
                throw new IllegalStateException("EpgAutoFreeToggle kind " + kind);
        }
        viewModel.updateSettings(store -> {
            ((SettingsStore) store).preferences.edit().putBoolean(key, next).apply();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

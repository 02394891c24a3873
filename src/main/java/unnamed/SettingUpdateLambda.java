package unnamed;

import kotlin.Unit;

/**
 * Saves the option picked in a recording settings picker: kind 10 the days recordings are kept
 * ("rec_retention_days"), kind 11 the space they may take ("rec_max_size_gb", GB).
 */
public final class SettingUpdateLambda implements ValueHandler {
    public final MainViewModel viewModel;
    public final int kind;

    public SettingUpdateLambda(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        final int picked = ((Number) value).intValue();
        final String key;
        switch (kind) {
            case 10:
                key = "rec_retention_days";
                break;
            case 11:
                key = "rec_max_size_gb";
                break;
            default:
                throw new IllegalStateException("SettingUpdateLambda kind " + kind);
        }
        viewModel.updateSettings(store -> {
            ((SettingsStore) store).preferences.edit().putInt(key, picked).apply();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

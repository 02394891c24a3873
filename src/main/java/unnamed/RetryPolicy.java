/*
 * Turns each picker's chosen value into a settings edit and passes it to
 * MainViewModel.updateSettings. Integer choices become a SettingsCommitter that carries the value
 * and a selector that differs per kind. The two string choices become a SettingsUpdater, and the
 * full-scan switch becomes an inline edit of the preferences. invoke returns Unit so the class
 * fits Kotlin's Function1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onSelect of a settings option picker: stores the picked value through the view model. Kinds:
 * 12 guide time-zone correction, 13 guide refresh interval, 14 guide offset, 15 full guide scan
 * (EpgComposables); 24 audio language, 25 subtitle background, 26 subtitle edge, 27 subtitle
 * language, 28 subtitle colour (SettingsScreens).
 */
public final class RetryPolicy implements Function1 {
    public final MainViewModel viewModel;
    public final int kind;

    public RetryPolicy(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 12:
                // Each integer kind uses its own second argument (4, 2, 3, 5, 7 or 6). For
                // example, kind 13 with the value 6 becomes SettingsCommitter(6, 2).
                this.viewModel.updateSettings(new SettingsCommitter(((Number) value).intValue(), 4));
                break;
            case 13:
                this.viewModel.updateSettings(new SettingsCommitter(((Number) value).intValue(), 2));
                break;
            case 14:
                this.viewModel.updateSettings(new SettingsCommitter(((Number) value).intValue(), 3));
                break;
            case 15: {
                // The flag is copied into a final local so the anonymous Function1 can capture it.
                // That function then writes epg_scan_full directly to the store's preferences.
                final boolean full = (Boolean) value;
                this.viewModel.updateSettings(new Function1() {
                    @Override
                    public Object invoke(Object settings) {
                        ((SettingsStore) settings).preferences.edit().putBoolean("epg_scan_full", full).apply();
                        return Unit.INSTANCE;
                    }
                });
                break;
            }
            case 24:
                this.viewModel.updateSettings(new SettingsUpdater((String) value, 13));
                break;
            case 25:
                this.viewModel.updateSettings(new SettingsCommitter(((Number) value).intValue(), 5));
                break;
            case 26:
                this.viewModel.updateSettings(new SettingsCommitter(((Number) value).intValue(), 7));
                break;
            case 27:
                this.viewModel.updateSettings(new SettingsUpdater((String) value, 14));
                break;
            case 28:
                this.viewModel.updateSettings(new SettingsCommitter(((Number) value).intValue(), 6));
                break;
            // A kind that is not listed fails at once instead of dropping the pick silently.
            default:
                throw new IllegalStateException("RetryPolicy kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

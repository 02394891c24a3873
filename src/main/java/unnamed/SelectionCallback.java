/*
 * Turns an index chosen in a dialog into a persisted setting. The index is checked against the
 * option list for the kind. MainViewModel.updateSettings then receives a block that writes one int
 * into the store's preferences and applies it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Choice of a settings dialog (the chosen index): kind 1 the DVR window (minutes of
 * {@link SettingsScreens#timeoutMinutes}), kind 2 the aspect mode.
 */
public final class SelectionCallback implements Function1 {
    public final MainViewModel viewModel;
    public final int kind;

    public SelectionCallback(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed as any Number. A value that is not a Number throws
        // ClassCastException, even for an unknown kind.
        final int chosen = ((Number) index).intValue();
        switch (kind) {
            case 1: {
                List minutes = SettingsScreens.timeoutMinutes;
                // A negative or past-the-end index is dropped silently, with no settings update at
                // all.
                if (chosen < 0 || chosen >= minutes.size()) {
                    return Unit.INSTANCE;
                }
                // The stored value is the minutes entry at that index, not the index itself.
                // Choosing index 2 stores whatever timeoutMinutes holds at position 2.
                final int value = ((Number) minutes.get(chosen)).intValue();
                viewModel.updateSettings(store -> {
                    ((SettingsStore) store).preferences.edit().putInt("dvr_window_min", value).apply();
                    return Unit.INSTANCE;
                });
                break;
            }
            case 2:
                if (chosen < 0 || chosen >= AspectMode.entries.size()) {
                    return Unit.INSTANCE;
                }
                // Unlike kind 1, this stores the raw index. The saved value therefore depends on
                // the order of AspectMode.entries.
                viewModel.updateSettings(store -> {
                    ((SettingsStore) store).preferences.edit().putInt("aspect_mode", chosen).apply();
                    return Unit.INSTANCE;
                });
                break;
            // Any kind other than 1 or 2 throws, and it does so only after the index has been
            // unboxed.
            default:
                throw new IllegalStateException("SelectionCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

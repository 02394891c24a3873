/*
 * Re-invokes one of two settings composables when the runtime restarts their group. The runtime
 * passes the composer and an unused second argument; the stored view model, back callback and
 * changed bits are replayed unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the subtitle settings screens: kind 15 composes
 * {@link SettingsScreens#LoginScreen} again, kind 16 {@link SettingsScreens#SubtitleSettingsScreen}.
 */
public final class RestartAction implements Function2 {
    public final MainViewModel viewModel;
    public final ActionCallback onBack;
    public final int changed;
    public final int kind;

    public RestartAction(MainViewModel viewModel, ActionCallback onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Both kinds get the same flags: the stored changed value with its low bit set, passed
        // through updateChangedFlags.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        switch (kind) {
            case 15:
                SettingsScreens.LoginScreen(viewModel, onBack, (Composer) composer, flags);
                break;
            case 16:
                SettingsScreens.SubtitleSettingsScreen(viewModel, onBack, (Composer) composer, flags);
                break;
            default:
                // Any other kind has no composable to restart and fails here.
                throw new IllegalStateException("RestartAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of RemoteKeys.showSettingsScreen (kind 19 while a key's picker shows, 20 for the
 * list; both re-run the screen, which picks its page again).
 */
public final class SettingsScreenUpdater implements Function2 {
    public final MainViewModel viewModel;
    public final ActionCallback onBack;
    public final int changed;
    public final int kind;

    public SettingsScreenUpdater(MainViewModel viewModel, ActionCallback onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteKeys.showSettingsScreen(viewModel, onBack, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

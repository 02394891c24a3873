/*
 * Makes one ConnectionStatusPage call again with the captured view model and back callback, using
 * the composer passed to invoke. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ConnectionScreens.ConnectionStatusPage (kind 17). */
public final class TwoArgRestart implements Function2 {
    public final MainViewModel viewModel;
    public final ActionCallback onBack;
    public final int changed;
    public final int kind;

    public TwoArgRestart(MainViewModel viewModel, ActionCallback onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the composer is new on each replay. The changed flags get bit 0 set and go through
        // updateChangedFlags.
        ConnectionScreens.ConnectionStatusPage(viewModel, onBack, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Recomposes SearchUiKt.mainScreen for the captured view model when its scope restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link SearchUiKt#mainScreen} (kind 8). */
public final class MainScreenUpdate implements Function2 {
    private final MainViewModel viewModel;
    private final int changed;
    private final int kind;

    public MainScreenUpdate(MainViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 of the stored changed flags is forced on, and updateChangedFlags adjusts the flags
        // before the call.
        SearchUiKt.mainScreen(viewModel, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

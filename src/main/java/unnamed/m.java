/*
 * Restart lambda of the channel settings screen: it composes ModifierUtils.ChannelSettingsScreen
 * again with the view model, back callback and flags it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.ChannelSettingsScreen with its arguments. */
public final class m implements Function2 {
    private final MainViewModel viewModel;
    private final ActionCallback onBack;
    private final int changed;
    private final int kind;

    public m(MainViewModel viewModel, ActionCallback onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; the stored flags, with the lowest bit set, go through
        // updateChangedFlags.
        ModifierUtils.ChannelSettingsScreen(viewModel, onBack, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

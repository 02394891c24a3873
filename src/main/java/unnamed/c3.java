/*
 * Restart lambda for ModifierUtils.PlayerContent. It replays the call with the stored view model
 * and changed flags, bit 0 set, whenever it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.PlayerContent with its arguments. */
public final class c3 implements Function2 {
    private final MainViewModel viewModel;
    private final int changed;
    private final int kind;

    public c3(MainViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ModifierUtils.PlayerContent(viewModel, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

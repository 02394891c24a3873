/*
 * Keeps the changed mask and the active flag of a ChatItemContent.OkHint call and replays them
 * when invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.OkHint. */
public final class HintRestart implements Function2 {
    public final int changed;
    public final boolean active;

    public HintRestart(int changed, boolean active) {
        this.changed = changed;
        this.active = active;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is set before updateChangedFlags, and the second argument is unused.
        ChatItemContent.OkHint(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer, active);
        return Unit.INSTANCE;
    }
}

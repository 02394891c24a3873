/*
 * Re-runs a composable during recomposition from the values captured when it last ran. kind picks
 * which composable to call, and any kind other than 3 throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls its composable again with the captured flag,
 * callback and changed flags.
 */
public final class FlagRestart implements Function2 {
    public final boolean flag;
    public final Object callback;
    public final int changed;
    public final int kind;

    public FlagRestart(boolean flag, Object callback, int changed, int kind) {
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 3: // ConnectionScreens.ExpandableSection
                // The changed argument passed to invoke is not used; instead the captured changed
                // flags, with bit 0 set, go through ComposerUtils.updateChangedFlags.
                ConnectionScreens.ExpandableSection(this.flag, (ActionCallback) this.callback, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("FlagRestart kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

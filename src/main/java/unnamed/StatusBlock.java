/*
 * Re-runs UiComponents.StatusIndicator with the on flag captured when it was last called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.StatusIndicator: runs it again with the arguments it was last called with.
 */
public final class StatusBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final boolean on;

    public StatusBlock(int changed, int kind, boolean on) {
        this.changed = changed;
        this.kind = kind;
        this.on = on;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // The flags are the saved changed value with bit 0 set, passed through updateChangedFlags,
        // and are computed before the kind check.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // Only kind 2 is handled; any other kind throws.
        if (kind != 2) {
            throw new IllegalStateException("StatusBlock kind " + kind);
        }
        // Note the argument order: flags first, then composer, then on.
        UiComponents.StatusIndicator(flags, composer, on);
        return Unit.INSTANCE;
    }
}

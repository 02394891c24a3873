/*
 * A Compose restart callback that calls one composable again, picked by kind, with its captured
 * argument f0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls its composable again with the captured arguments.
 */
public final class ChangedRestartBlock implements Function2 {
    public final int kind;
    public final Object f0;

    public ChangedRestartBlock(Object a0, int kind) {
        this.kind = kind;
        this.f0 = a0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 23 is handled, and there f0 must be a Number holding the changed flags. Any
        // other kind throws, so a new kind needs its own case here.
        switch (this.kind) {
            case 23: // DeviceStatsScreen:735
                DeviceStatsScreen.renderHeaderSection(ComposerUtils.updateChangedFlags(((Number) this.f0).intValue() | 1), (Composer) composer);
                break;
            default:
                throw new IllegalStateException("ChangedRestartBlock kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

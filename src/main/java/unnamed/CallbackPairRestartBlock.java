/*
 * Keeps two callbacks and a changed mask captured from a composable call, and when the composer
 * re-runs this block it calls one of two DeviceStatsScreen composables again, picked by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls its composable again with the captured arguments.
 */
public final class CallbackPairRestartBlock implements Function2 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    /**
     * Must hold a Number, the captured changed mask; f0 and f1 must be ActionCallbacks, since
     * invoke casts them without checks.
     */
    public final Object f2;

    public CallbackPairRestartBlock(Object a0, Object a1, Object a2, int kind) {
        this.kind = kind;
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: // DeviceStatsScreen:369
                // The changed argument the composer passes in is ignored; the captured mask, with
                // its low bit set, goes through ComposerUtils.updateChangedFlags instead.
                DeviceStatsScreen.renderTwoToggles((ActionCallback) this.f0, (ActionCallback) this.f1, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f2).intValue() | 1));
                break;
            case 1: // DeviceStatsScreen.PlayerHelpPanel
                DeviceStatsScreen.PlayerHelpPanel((ActionCallback) this.f0, (ActionCallback) this.f1, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f2).intValue() | 1));
                break;
            // Only kinds 0 and 1 have a case, so a new kind needs one here or invoke throws.
            default:
                throw new IllegalStateException("CallbackPairRestartBlock kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

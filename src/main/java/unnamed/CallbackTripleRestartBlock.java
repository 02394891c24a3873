/*
 * Captures three callbacks and a changed mask so the composer can re-run
 * DeviceStatsScreen.renderThreeToggles with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls DeviceStatsScreen.renderThreeToggles again with the captured arguments.
 */
public final class CallbackTripleRestartBlock implements Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    /**
     * Must hold a Number, the mask; invoke ignores the composer's own changed argument and passes
     * this value with its low bit set.
     */
    public final Object f3;

    public CallbackTripleRestartBlock(Object a0, Object a1, Object a2, Object a3) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        DeviceStatsScreen.renderThreeToggles((ActionCallback) this.f0, (ActionCallback) this.f1, (ActionCallback) this.f2, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f3).intValue() | 1));
        return Unit.INSTANCE;
    }
}

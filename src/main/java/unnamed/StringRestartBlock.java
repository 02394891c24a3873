/*
 * Re-runs one composable with the arguments captured at construction, with kind choosing which
 * one. The composer comes from the call, but the changed flags come from f1 rather than from
 * invoke's second argument. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls its composable again with the captured arguments.
 */
public final class StringRestartBlock implements Function2 {
    public final int kind;
    public final Object f0;
    public final Object f1;

    public StringRestartBlock(Object a0, Object a1, int kind) {
        this.kind = kind;
        this.f0 = a0;
        this.f1 = a1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 8: // DeviceStatsScreen:188
                // f0 is cast to String and f1 to Number, and the flag value gets its low bit set
                // before it goes through updateChangedFlags.
                DeviceStatsScreen.renderUpperLabel((String) this.f0, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f1).intValue() | 1));
                break;
            default:
                throw new IllegalStateException("StringRestartBlock kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs EpgComposables.TitledValueBox from five untyped captured values and the composer that
 * invoke receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls EpgComposables.TitledValueBox again with the captured arguments.
 */
public final class TitledValueBoxUpdate implements Function2 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;

    public TitledValueBoxUpdate(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts fix each slot: f0 and f1 strings, f2 any Number read as a long, f3 the
        // Modifier, f4 the changed flags with bit 0 set before updateChangedFlags; a value of
        // another type throws ClassCastException.
        EpgComposables.TitledValueBox((String) this.f0, (String) this.f1, ((Number) this.f2).longValue(), (Modifier) this.f3, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f4).intValue() | 1));
        return Unit.INSTANCE;
    }
}

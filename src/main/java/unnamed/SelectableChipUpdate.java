/*
 * Captures the eight arguments of one MediaPlayerUtils.SelectableChip call as untyped fields, then
 * on invoke casts them back and repeats that call with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls MediaPlayerUtils.SelectableChip again with the captured arguments.
 */
public final class SelectableChipUpdate implements Function2 {
    /**
     * f0 to f6 hold the chip's arguments in parameter order (String, Number, Boolean, two
     * ActionCallbacks, Modifier, FocusRequester). f7 is a Number holding the caller's changed
     * flags. A wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final Object f6;
    public final Object f7;

    public SelectableChipUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.f0 = a0;
        this.f1 = a1;
        this.f2 = a2;
        this.f3 = a3;
        this.f4 = a4;
        this.f5 = a5;
        this.f6 = a6;
        this.f7 = a7;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The invoke argument named changed is never read. The flags come from f7 with bit 0 set,
        // so an f7 of 4 reaches updateChangedFlags as 5.
        MediaPlayerUtils.SelectableChip((String) this.f0, ((Number) this.f1).intValue(), ((Boolean) this.f2).booleanValue(), (ActionCallback) this.f3, (ActionCallback) this.f4, (Modifier) this.f5, (FocusRequester) this.f6, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f7).intValue() | 1));
        return Unit.INSTANCE;
    }
}

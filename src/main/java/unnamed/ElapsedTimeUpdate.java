/*
 * Keeps one ShowElapsedTime call's arguments so it can be composed again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block (composer, changed) of MiscHelpers.ShowElapsedTime: composes it again with the captured arguments. */
public final class ElapsedTimeUpdate implements Function2 {
    public final long elapsedMillis;
    public final int flags;

    public ElapsedTimeUpdate(long elapsedMillis, int flags) {
        this.elapsedMillis = elapsedMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only cast; bit 0 is set on the captured flags before they
        // go on.
        MiscHelpers.ShowElapsedTime(elapsedMillis, (Composer) composer, ComposerUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Holds StatusBadge's arguments and changed flags so that invoke can compose the badge again, with
 * the composer it is given, when its scope restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block (composer, changed) of MiscHelpers.StatusBadge: composes it again with the captured arguments. */
public final class BadgeUpdate implements Function2 {
    public final int flags;
    public final boolean isPaused;
    public final boolean isLive;

    public BadgeUpdate(int flags, boolean isPaused, boolean isLive) {
        this.flags = flags;
        this.isPaused = isPaused;
        this.isLive = isLive;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The lowest bit is set in the flags before updateChangedFlags adjusts them for this new
        // call.
        MiscHelpers.StatusBadge(isPaused, isLive, (Composer) composer, ComposerUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Re-invokes ConnectionScreens.ErrorPanel with the entry and the save and dismiss callbacks it
 * holds when a composer calls it; the second argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Restart block of ConnectionScreens.ErrorPanel (kind 7). */
public final class ThreeArgRestart implements Function2 {
    public final PlaylistEntity entry;
    public final Function4 onSave;
    public final ActionCallback onDismiss;
    public final int changed;
    public final int kind;

    public ThreeArgRestart(PlaylistEntity entry, Function4 onSave, ActionCallback onDismiss, int changed, int kind) {
        this.entry = entry;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The changed mask gets bit 0 set before updateChangedFlags, so each restart passes the
        // same captured arguments with that bit on.
        ConnectionScreens.ErrorPanel(entry, onSave, onDismiss, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

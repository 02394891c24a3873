/*
 * Lets Compose re-run the key-capture dialog when its restart scope is invalidated: invoke calls
 * RemoteKeys.showConfirmDialog again with the saved onKey and onDismiss callbacks and the composer
 * it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of RemoteKeys.showConfirmDialog (kind 1, the key-capture dialog). */
public final class ConfirmUpdater implements Function2 {
    public final int changed;
    public final int kind;
    public final ActionCallback onDismiss;
    public final Function1 onKey;

    public ConfirmUpdater(int changed, int kind, ActionCallback onDismiss, Function1 onKey) {
        this.changed = changed;
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.onKey = onKey;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the saved changed flags before ComposerUtils.updateChangedFlags
        // converts them for the new call.
        RemoteKeys.showConfirmDialog(onKey, onDismiss, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Restart block for ModifierUtils.ImportStatusPanel. It holds the panel's arguments and, when
 * called with a composer, draws the panel again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.ImportStatusPanel with its arguments. */
public final class T2 implements Function2 {
    private final String error;
    private final PlaylistProgress status;
    private final ActionCallback onRetry;
    private final int changed;
    private final int kind;

    public T2(String error, PlaylistProgress status, ActionCallback onRetry, int changed, int kind) {
        this.error = error;
        this.status = status;
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The forced-restart bit is OR-ed into the saved flags before they go through
        // updateChangedFlags, as each rerun of a restart group needs.
        ModifierUtils.ImportStatusPanel(error, status, onRetry, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

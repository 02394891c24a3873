/*
 * Holds the arguments of one ModifierUtils.ImportProgress call and, when invoked with a composer,
 * calls ImportProgress again with them; the second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.ImportProgress with its arguments. */
public final class O2 implements Function2 {
    private final RefreshCounts server;
    private final boolean reimport;
    private final ActionCallback onContinue;
    private final int changed;
    private final int kind;

    public O2(RefreshCounts server, boolean reimport, ActionCallback onContinue, int changed, int kind) {
        this.server = server;
        this.reimport = reimport;
        this.onContinue = onContinue;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the caller's changed flags before updateChangedFlags adjusts them for
        // the re-run.
        ModifierUtils.ImportProgress(server, reimport, onContinue, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

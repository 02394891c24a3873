/*
 * Holds the arguments of one EpgCard call and, when invoked with a composer, calls EpgCard again
 * with exactly those values; the second invoke argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.EpgCard. */
public final class EpgRestart implements Function2 {
    public final boolean enabled;
    public final EpgProgram current;
    public final EpgProgram next;
    public final long nowMs;
    public final int changed;

    public EpgRestart(boolean enabled, EpgProgram current, EpgProgram next, long nowMs, int changed) {
        this.enabled = enabled;
        this.current = current;
        this.next = next;
        this.nowMs = nowMs;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored changed flags get their lowest bit set before updateChangedFlags sees them.
        ChatItemContent.EpgCard(enabled, current, next, nowMs, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

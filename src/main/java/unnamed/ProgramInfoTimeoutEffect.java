/*
 * Runs in two steps. Step 0 returns the timeout as its wait, a later step hides the panel, and -1
 * ends the effect.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Hides the programme panel once the panels timeout passes after the last interaction (0: it stays). */
public final class ProgramInfoTimeoutEffect extends TimedEffect {
    public final long autoHideMillis;
    public final MutableState programInfoVisible;

    public ProgramInfoTimeoutEffect(long autoHideMillis, MutableState programInfoVisible, Continuation continuation) {
        this.autoHideMillis = autoHideMillis;
        this.programInfoVisible = programInfoVisible;
    }

    @Override
    protected long step(int index) {
        // Checked on every step. A panel closed meanwhile, or a timeout of zero or less, ends the
        // effect without touching the state.
        if (!(Boolean) programInfoVisible.peek() || autoHideMillis <= 0L) {
            return -1L;
        }
        if (index == 0) {
            return autoHideMillis;
        }
        programInfoVisible.setValue(Boolean.FALSE);
        return -1L;
    }
}

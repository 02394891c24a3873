/*
 * Keeps the arguments of one EditorPill call and, on invoke, repeats that call with the given
 * composer; defaults goes back unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.EditorPill. */
public final class PillRestart implements Function2 {
    public final String label;
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final FocusRequester focusHandle;
    public final int changed;
    public final int defaults;

    public PillRestart(String label, ActionCallback onClick, Modifier modifier, FocusRequester focusHandle, int changed, int defaults, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.focusHandle = focusHandle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The saved change flags get bit 0 set and pass through updateChangedFlags; the second
        // argument of invoke is not read.
        ChatItemContent.EditorPill(label, onClick, modifier, focusHandle, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

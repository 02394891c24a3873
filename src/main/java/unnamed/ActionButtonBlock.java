/*
 * Holds every argument of one ActionButton call so Compose can run that call again on
 * recomposition. invoke casts the composer, rebuilds the change flags and calls
 * UiComponents.ActionButton with the stored values and the unchanged default mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.ActionButton: runs it again with the arguments it was last called with.
 */
public final class ActionButtonBlock implements Function2 {
    public final String label;
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final FocusRequester actionHandler;
    public final int changed;
    public final int defaultMask;
    public final int kind;

    public ActionButtonBlock(String label, ActionCallback onClick, Modifier modifier, FocusRequester actionHandler, int changed, int defaultMask, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.actionHandler = actionHandler;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // Setting the low bit before updateChangedFlags makes the rerun happen instead of being
        // skipped, as restart blocks do.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // Only kind 1 is handled, and any other kind fails at once.
        if (kind != 1) {
            throw new IllegalStateException("ActionButtonBlock kind " + kind);
        }
        UiComponents.ActionButton(label, onClick, modifier, actionHandler, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}

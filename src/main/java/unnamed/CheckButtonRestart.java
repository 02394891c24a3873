/*
 * Keeps one CarrierSettingsUi.CheckButton call's arguments and changed bits. When invoked with a
 * Composer, it calls CheckButton again with the same values and ignores the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CarrierSettingsUi.CheckButton. */
public final class CheckButtonRestart implements Function2 {
    public final boolean checking;
    public final FocusRequester focusTarget;
    public final ActionCallback onCheck;
    public final int changed;

    public CheckButtonRestart(boolean checking, FocusRequester focusTarget, ActionCallback onCheck, int changed) {
        this.checking = checking;
        this.focusTarget = focusTarget;
        this.onCheck = onCheck;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The stored bits get the low bit ORed in on each call; the field is left as given.
        CarrierSettingsUi.CheckButton(checking, focusTarget, onCheck, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs UiComponents.ToggleButton with the label, checked state, click action, modifier, hint
 * and focus flag held from its last call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.ToggleButton: runs it again with the arguments it was last called with.
 */
public final class ToggleButtonBlock implements Function2 {
    public final String label;
    public final boolean checked;
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final String hint;
    public final boolean autoFocus;
    /**
     * Flags of the captured call; invoke sets bit 0 on them before
     * ComposerUtils.updateChangedFlags.
     */
    public final int changed;
    /**
     * Handed back untouched as ToggleButton's last argument, after the updated flags.
     */
    public final int defaultMask;

    public ToggleButtonBlock(String label, boolean checked, ActionCallback onClick, Modifier modifier, String hint, boolean autoFocus, int changed, int defaultMask) {
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.hint = hint;
        this.autoFocus = autoFocus;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // The second invoke argument is ignored, so the flags come only from the captured value;
        // changed 4 becomes 5 here before the update call.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.ToggleButton(label, checked, onClick, modifier, hint, autoFocus, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}

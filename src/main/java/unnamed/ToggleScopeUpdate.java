/*
 * Re-runs AccountScreenKt.ActionButton with the text, emphasis flag and click action held from its
 * last call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AccountScreenKt.ActionButton. */
public final class ToggleScopeUpdate implements Function2 {
    public final String text;
    public final boolean emphasis;
    public final ActionCallback onClick;
    public final int changed;
    public final int defaults;

    public ToggleScopeUpdate(String text, boolean emphasis, ActionCallback onClick, int changed, int defaults) {
        this.text = text;
        this.emphasis = emphasis;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ActionButton takes the flags, the defaults and the composer before the action, text and
        // emphasis; bit 0 is set on the captured changed flags first, and the second invoke
        // argument is ignored.
        AccountScreenKt.ActionButton(ComposerUtils.updateChangedFlags(changed | 1), defaults, (Composer) composer, onClick, text, emphasis);
        return Unit.INSTANCE;
    }
}

/*
 * A restart lambda for ModifierUtils.ActionButton. It keeps the button's arguments, its changed
 * flags and its defaults mask, and calls the composable again on the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.ActionButton with its arguments (the modifier already resolved). */
public final class R2 implements Function2 {
    private final String label;
    private final ImageVector icon;
    private final boolean primary;
    private final ActionCallback onClick;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public R2(String label, ImageVector icon, boolean primary, ActionCallback onClick, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.icon = icon;
        this.primary = primary;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is added to the changed flags through updateChangedFlags. The defaults mask is
        // passed on unchanged, so the button resolves the same default parameters as in the first
        // call.
        ModifierUtils.ActionButton(label, icon, primary, onClick, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

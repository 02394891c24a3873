/*
 * Keeps every argument of one OptionCard call so the call can be repeated. invoke takes the
 * Composer as its first argument, ignores the second and calls OptionCard again with the stored
 * values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.OptionCard with its arguments. */
public final class W2 implements Function2 {
    private final ImageVector icon;
    private final String title;
    private final String description;
    private final String action;
    private final ActionCallback onClick;
    private final Modifier modifier;
    private final ComposableFunction extra;
    /**
     * The caller's changed flags, stored as given and adjusted only when the call is repeated.
     */
    private final int changed;

    public W2(ImageVector icon, String title, String description, String action, ActionCallback onClick, Modifier modifier, ComposableFunction extra, int changed) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.action = action;
        this.onClick = onClick;
        this.modifier = modifier;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit before the flags go through updateChangedFlags; for
        // example, changed 6 becomes 7.
        ModifierUtils.OptionCard(icon, title, description, action, onClick, modifier, extra, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

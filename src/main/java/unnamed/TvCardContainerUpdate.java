/*
 * Holds every argument of one TvCardContainer call and makes that call again with whatever
 * composer invoke receives. The second argument to invoke is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.TvCardContainer. */
public final class TvCardContainerUpdate implements Function2 {
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final boolean focused;
    public final BorderStroke border;
    public final ComposableFunction content;
    public final int changed;
    /**
     * Handed back unchanged, while changed gets bit 0 set, so only the change flags differ from
     * the first call.
     */
    public final int defaults;

    public TvCardContainerUpdate(ActionCallback onClick, Modifier modifier, boolean focused, BorderStroke border, ComposableFunction content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.focused = focused;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer arrives as an untyped Object and is cast here, so any other argument fails
        // with ClassCastException.
        TvComponents.TvCardContainer(onClick, modifier, focused, border, content, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

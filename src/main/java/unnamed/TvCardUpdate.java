/*
 * Stores all eight arguments of one TvCard call, plus its changed and defaults bitmasks, and makes
 * that call again with the composer passed to invoke. The second argument to invoke is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.TvCard. */
public final class TvCardUpdate implements Function2 {
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final boolean focused;
    public final Shape shape;
    public final ActionCallback onEnterPressed;
    public final float focusedScale;
    public final BorderStroke border;
    /**
     * The card's content function is passed through as captured and is not invoked here.
     */
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;
    public final int defaults;

    public TvCardUpdate(ActionCallback onClick, Modifier modifier, boolean focused, Shape shape, ActionCallback onEnterPressed, float focusedScale, BorderStroke border, kotlin.jvm.functions.Function3 content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.focused = focused;
        this.shape = shape;
        this.onEnterPressed = onEnterPressed;
        this.focusedScale = focusedScale;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The arguments must stay in TvCard's parameter order. onClick and onEnterPressed share a
        // type, so swapping them would still compile. changed gets bit 0 set before
        // updateChangedFlags, and defaults passes through unchanged.
        TvComponents.TvCard(onClick, modifier, focused, shape, onEnterPressed, focusedScale, border, content, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

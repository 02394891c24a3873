/*
 * Re-runs TvComponents.TitledTvCard with the arguments held from its last call and the composer
 * that invoke receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.TitledTvCard. */
public final class TitledTvCardUpdate implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final ImageVector painter;
    public final boolean focused;
    public final ActionCallback onClick;
    /**
     * invoke sets bit 0 on these flags before ComposerUtils.updateChangedFlags; the second invoke
     * argument plays no part.
     */
    public final int changed;
    public final int defaults;

    public TitledTvCardUpdate(String title, Modifier modifier, String subtitle, ImageVector painter, boolean focused, ActionCallback onClick, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.painter = painter;
        this.focused = focused;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // TitledTvCard takes the flags, the defaults and the composer first and the card's values
        // after, in an order unlike the fields'; keep the two in step when either changes.
        TvComponents.TitledTvCard(ComposerUtils.updateChangedFlags(changed | 1), defaults, (Composer) composer, onClick, painter, modifier, title, subtitle, focused);
        return Unit.INSTANCE;
    }
}

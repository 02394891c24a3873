/*
 * Holds the arguments of one renderScaledItem call. When the composition runs the restart block,
 * invoke replays that call with the composer it is handed and the same captured arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link DeviceStatsScreen#renderScaledItem}: composes the card again with the resolved arguments. */
public final class ScaledItemRestart implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final ActionCallback onClick;
    public final Modifier modifier;
    public final FocusRequester border;
    public final long color;
    public final int changed;
    public final int defaults;

    public ScaledItemRestart(ImageVector icon, String label, ActionCallback onClick, Modifier modifier, FocusRequester border, long color,
            int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.border = border;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of the stored mask is set before updateChangedFlags, so changed 6 becomes
        // 7 first. The defaults mask passes through unchanged, so parameters that were defaulted
        // stay defaulted.
        DeviceStatsScreen.renderScaledItem(icon, label, onClick, modifier, border, color, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

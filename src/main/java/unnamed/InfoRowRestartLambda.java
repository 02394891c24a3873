/*
 * Holds the arguments of one InfoRowWithColor call and, when invoked with a composer, composes
 * that row again with them; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link DeviceStatsScreen#InfoRowWithColor}: composes it again with the same arguments. */
public final class InfoRowRestartLambda implements Function2 {
    public final int changed;
    public final String label;
    public final String value;
    public final boolean highlighted;

    public InfoRowRestartLambda(int changed, String label, String value, boolean highlighted) {
        this.changed = changed;
        this.label = label;
        this.value = value;
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored changed flags before they pass through updateChangedFlags, as
        // in the other restart blocks.
        DeviceStatsScreen.InfoRowWithColor(label, value, highlighted, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

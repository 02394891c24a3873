/*
 * Keeps the icon, count and label of one CountStat call and makes that call again with the
 * composer passed to invoke. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.CountStat with its arguments. */
public final class U2 implements Function2 {
    private final ImageVector icon;
    private final int count;
    private final String label;
    private final int changed;
    private final int kind;

    public U2(ImageVector icon, int count, String label, int changed, int kind) {
        this.icon = icon;
        this.count = count;
        this.label = label;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The changed flags get bit 0 set and pass through updateChangedFlags before they reach
        // CountStat.
        ModifierUtils.CountStat(icon, count, label, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

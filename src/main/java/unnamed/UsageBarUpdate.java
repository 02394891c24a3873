package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link DeviceStatsScreen#showUsageBar}: composes it again with the same arguments. */
public final class UsageBarUpdate implements Function2 {
    public final float usagePercent;
    public final int changed;
    public final long barColor;

    public UsageBarUpdate(float usagePercent, int changed, long barColor) {
        this.usagePercent = usagePercent;
        this.changed = changed;
        this.barColor = barColor;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DeviceStatsScreen.showUsageBar(usagePercent, barColor, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of {@link DeviceStatsScreen#ChartOrEmpty}: composes it again with the same arguments
 * (kind 0 is its "no data" return, kind 1 its chart return).
 */
public final class ChartRestartLambda implements Function2 {
    public final List buckets;
    public final List absoluteBuckets;
    public final float totalGB;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ChartRestartLambda(List buckets, List absoluteBuckets, float totalGB, Modifier modifier, int changed, int kind) {
        this.buckets = buckets;
        this.absoluteBuckets = absoluteBuckets;
        this.totalGB = totalGB;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DeviceStatsScreen.ChartOrEmpty(buckets, absoluteBuckets, totalGB, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

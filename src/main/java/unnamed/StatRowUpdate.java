/*
 * Recompose callback that calls StatRow again with the captured state and label, and with changed
 * flags computed from $value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatRowUpdate implements Function2 {
    public final StatsState $state;
    public final long $label;
    public final int $value;

    public StatRowUpdate(StatsState statsState, long j, int i) {
        this.$state = statsState;
        this.$label = j;
        this.$value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on $value before it is passed to updateChangedFlags.
        int changed = ComposerUtils.updateChangedFlags(this.$value | 1);
        DeviceStatsScreen.StatRow(this.$state, this.$label, composer, changed);
        return Unit.INSTANCE;
    }
}

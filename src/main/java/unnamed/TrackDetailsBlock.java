package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the stats card's track details (DeviceStatsScreen.renderTrackDetails): runs it
 * again with the same state; kind 0 from its early exit (nothing to show), kind 1 from its end.
 */
public final class TrackDetailsBlock implements Function2 {
    public final StatsState state;
    public final int changed;
    public final int kind;

    public TrackDetailsBlock(StatsState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DeviceStatsScreen.renderTrackDetails(state, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

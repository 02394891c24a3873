/*
 * Re-runs DeviceStatsScreen.NetworkInfo with the state, showTracks flag and note captured when it
 * was last called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the stats card (kind 4, DeviceStatsScreen.NetworkInfo): runs it again with the same arguments. */
public final class StatsRenderer implements Function2 {
    public final StatsState state;
    public final boolean showTracks;
    public final String note;
    public final int changed;
    public final int kind;

    public StatsRenderer(StatsState state, boolean showTracks, String note, int changed, int kind) {
        this.state = state;
        this.showTracks = showTracks;
        this.note = note;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags get bit 0 set and go through updateChangedFlags before the call.
        // The kind field is not consulted here.
        DeviceStatsScreen.NetworkInfo(state, showTracks, note, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

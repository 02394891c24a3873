/*
 * Holds the arguments of one renderSpeedMenu call so the composer can run it again as a Function2
 * taking the composer; invoke replays the same current minutes, callbacks and changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of DeviceStatsScreen.renderSpeedMenu (the sleep-timer menu). */
public final class SpeedMenuBlock implements Function2 {
    private final int current;
    private final int changed;
    private final ActionCallback onDismiss;
    private final Function1 onSelect;

    public SpeedMenuBlock(int current, int changed, ActionCallback onDismiss, Function1 onSelect) {
        this.current = current;
        this.changed = changed;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The argument order differs from the constructor: onSelect comes before onDismiss here.
        DeviceStatsScreen.renderSpeedMenu(current, onSelect, onDismiss, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that calls ContentListScreens.selectableChip again with the captured key, flag,
 * two callbacks and limit, plus the given Composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressTask implements Function2 {
    public final String key;
    public final boolean enabled;
    public final ActionCallback first;
    public final ActionCallback second;
    public final int limit;

    public ProgressTask(String key, boolean enabled, ActionCallback first, ActionCallback second, int unused, int limit) {
        this.key = key;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The changed flags are always ComposerUtils.updateChangedFlags(1), whatever arguments
        // invoke receives.
        ContentListScreens.selectableChip(this.key, this.enabled, this.first, this.second, (Composer) p1, ComposerUtils.updateChangedFlags(1), this.limit);
        return Unit.INSTANCE;
    }
}

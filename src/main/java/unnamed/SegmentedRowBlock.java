/*
 * Restart block that calls DeviceStatsScreen.renderSegmentedRow again with the values list,
 * colour, maximum, progress and modifier it captured, and ignores its second argument.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link DeviceStatsScreen#renderSegmentedRow}: composes the history chart again with the same arguments. */
public final class SegmentedRowBlock implements Function2 {
    public final List values;
    /**
     * The colour is kept as a packed long.
     */
    public final long color;
    public final float maxValue;
    public final float progress;
    public final Modifier modifier;
    public final int changed;

    public SegmentedRowBlock(List values, long color, float maxValue, float progress, Modifier modifier, int changed) {
        this.values = values;
        this.color = color;
        this.maxValue = maxValue;
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags get bit 1 set before updateChangedFlags, so the chart
        // recomposes instead of skipping.
        DeviceStatsScreen.renderSegmentedRow(values, color, maxValue, progress, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

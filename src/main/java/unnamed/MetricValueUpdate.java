/*
 * Keeps the arguments of one BottomNavUi.DayPicker call. When invoked, it takes the composer from
 * its first argument, ignores the second, composes the picker again and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of BottomNavUi.DayPicker (the bottom navigation): re-runs it with the caller's arguments. */
public final class MetricValueUpdate implements Function2 {
    public final int selected;
    public final Function1 onSelect;
    public final long time;
    public final Modifier modifier;
    public final int changed;

    public MetricValueUpdate(int selected, Function1 onSelect, long time, Modifier modifier, int changed) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.time = time;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags before ComposerUtils.updateChangedFlags adjusts them
        // for the new call.
        BottomNavUi.DayPicker(selected, onSelect, time, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

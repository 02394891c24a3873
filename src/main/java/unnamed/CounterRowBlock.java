/*
 * Holds every argument of one UiComponents.CounterRow call as final fields, so the row can be
 * drawn again later from the same values; invoke takes the composer as its first argument and
 * ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.CounterRow: runs it again with the arguments it was last called with.
 */
public final class CounterRowBlock implements Function2 {
    public final String title;
    public final String value;
    public final Function1 onStep;
    public final ActionCallback onReset;
    public final Modifier modifier;
    public final String subtitle;
    public final ImageVector icon;
    /**
     * The changed mask of the captured call, reused at every replay instead of anything passed to
     * invoke.
     */
    public final int changed;

    public CounterRowBlock(String title, String value, Function1 onStep, ActionCallback onReset, Modifier modifier, String subtitle, ImageVector icon, int changed) {
        this.title = title;
        this.value = value;
        this.onStep = onStep;
        this.onReset = onReset;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object ignored) {
        Composer composer = (Composer) composerValue;
        // Bit 1 is set in the captured mask before ComposerUtils.updateChangedFlags derives the
        // flags for the replayed call.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        UiComponents.CounterRow(title, value, onStep, onReset, modifier, subtitle, icon, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs SearchUiKt.filterChip with the label, selection state and click action captured at
 * construction, on the composer passed as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link SearchUiKt#filterChip} (kind 2). */
public final class ChipUpdate implements Function2 {
    private final String label;
    private final boolean selected;
    private final ActionCallback onClick;
    private final int changed;
    private final int kind;

    public ChipUpdate(String label, boolean selected, ActionCallback onClick, int changed, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The captured changed flags get bit 0 set and go through updateChangedFlags before the
        // call; every other captured value is passed as stored.
        SearchUiKt.filterChip(label, selected, onClick, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one BottomNavUi.NavItem call so that, when invoked with a composer, it
 * calls NavItem again with the same entry, chosen and raised flags, index and select callback,
 * then returns Unit; the second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of BottomNavUi.NavItem: re-runs it with the caller's arguments. */
public final class NavItemRecompose implements Function2 {
    public final NavEntry entry;
    public final boolean chosen;
    public final boolean raised;
    public final int index;
    public final Function1 onSelect;
    public final int changed;

    public NavItemRecompose(NavEntry entry, boolean chosen, boolean raised, int index, Function1 onSelect, int changed) {
        this.entry = entry;
        this.chosen = chosen;
        this.raised = raised;
        this.index = index;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is ORed into the caller's changed flags before ComposerUtils.updateChangedFlags
        // adjusts them for the re-run.
        BottomNavUi.NavItem(entry, chosen, raised, index, onSelect, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of one GroupPickerDialog call so the composition runtime can replay it.
 * When invoked with a composer, it calls GroupPickerDialog again with the same current group,
 * groups and callbacks, and with recomputed flags; its second argument is ignored.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.GroupPickerDialog (kinds 0 and 1: its two exits).
 */
public final class GroupPickerRestarter implements Function2 {
    private final String currentGroup;
    private final List groups;
    private final Function1 onSelect;
    private final ActionCallback onDismiss;
    private final int changed;
    private final int kind;

    public GroupPickerRestarter(String currentGroup, List groups, Function1 onSelect, ActionCallback onDismiss, int changed, int kind) {
        this.currentGroup = currentGroup;
        this.groups = groups;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags get their lowest bit set before updateChangedFlags, which marks the
        // replayed call as a forced recomposition.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentListScreens.GroupPickerDialog(this.currentGroup, this.groups, this.onSelect, this.onDismiss, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}

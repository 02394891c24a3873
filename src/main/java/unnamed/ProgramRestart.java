/*
 * Lets the composer run ChatItemContent.ProgramRow again on its own. It holds every argument of
 * the row's first call and passes them back in the same order, so a restart draws the same source
 * with the same callbacks. Only the changed flags are altered on the way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.ProgramRow. */
public final class ProgramRestart implements Function2 {
    /**
     * The captured arguments never change after construction. A row with new values gets a new
     * block.
     */
    public final int index;
    public final Candidate item;
    public final boolean selected;
    public final SourceTestState status;
    public final boolean highlighted;
    public final boolean editable;
    public final ActionCallback onSelect;
    public final ActionCallback onEdit;
    public final ActionCallback onConfirm;
    public final kotlin.jvm.functions.Function1 onKey;
    /**
     * The changed flags from the row's first call, before restart.
     */
    public final int changed;

    public ProgramRestart(int index, Candidate item, boolean selected, SourceTestState status, boolean highlighted, boolean editable, ActionCallback onSelect, ActionCallback onEdit, ActionCallback onConfirm, kotlin.jvm.functions.Function1 onKey, int changed) {
        this.index = index;
        this.item = item;
        this.selected = selected;
        this.status = status;
        this.highlighted = highlighted;
        this.editable = editable;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onConfirm = onConfirm;
        this.onKey = onKey;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer's second argument is ignored. Only the flags, with their low bit set, go
        // through updateChangedFlags.
        ChatItemContent.ProgramRow(index, item, selected, status, highlighted, editable, onSelect, onEdit, onConfirm, onKey, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

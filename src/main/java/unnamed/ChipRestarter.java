package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.FilterChip (kind 0).
 */
public final class ChipRestarter implements Function2 {
    private final String label;
    private final int count;
    private final boolean selected;
    private final ActionCallback onClick;
    private final int changed;
    private final int kind;

    public ChipRestarter(String label, int count, boolean selected, ActionCallback onClick, int changed, int kind) {
        this.label = label;
        this.count = count;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentListScreens.FilterChip(this.count, flags, (Composer) composer, this.onClick, this.label, this.selected);
        return Unit.INSTANCE;
    }
}

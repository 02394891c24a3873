/*
 * Captures one ActionRow call's arguments, including both click callbacks, so Compose can run that
 * call again with the same values.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.ActionRow with its defaults.
 */
public final class ActionRowRestarter implements Function2 {
    private final String label;
    private final boolean checked;
    private final ActionCallback onClick;
    private final ActionCallback onLongClick;
    private final int changed;
    private final int defaults;

    public ActionRowRestarter(String label, boolean checked, ActionCallback onClick, ActionCallback onLongClick, int changed, int defaults) {
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit makes the rerun happen rather than a skip.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        // defaults is passed unchanged, so parameters that took their defaults in the first call
        // take them again.
        ContentListScreens.ActionRow(this.label, this.checked, this.onClick, this.onLongClick, (Composer) composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

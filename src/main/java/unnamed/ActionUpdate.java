/*
 * Reruns PaywallComponents' one-action composables with their stored action, choosing the
 * composable by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of one-action composables: kind 2 PaywallComponents.restoreSection, kind 3 purchaseButton. */
public final class ActionUpdate implements Function2 {
    public final ActionCallback action;
    public final int changed;
    public final int kind;

    public ActionUpdate(ActionCallback action, int changed, int kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Computed once, with the low bit set to force the rerun, and shared by both branches.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                PaywallComponents.restoreSection(action, (Composer) composer, flags);
                break;
            case 3:
                PaywallComponents.purchaseButton(action, (Composer) composer, flags);
                break;
            // Kinds other than 2 and 3 throw instead of drawing nothing.
            default:
                throw new IllegalStateException("ActionUpdate kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

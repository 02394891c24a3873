/*
 * Holds a view model, one callback and a changed mask. On invoke it calls one of two
 * AccountScreenKt dialogs with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the account composables: kind 5 PremiumDialog, kinds 6 and 7 SaveDialog. */
public final class DialogScopeUpdate implements Function2 {
    public final MainViewModel viewModel;
    public final ActionCallback action;
    public final int changed;
    public final int kind;

    public DialogScopeUpdate(MainViewModel viewModel, ActionCallback action, int changed, int kind) {
        this.viewModel = viewModel;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // Only kind 5 selects PremiumDialog. Every other kind, not just 6 and 7, falls through to
        // SaveDialog, so no kind is rejected.
        if (kind == 5) {
            AccountScreenKt.PremiumDialog(viewModel, action, (Composer) composer, flags);
        } else {
            AccountScreenKt.SaveDialog(viewModel, action, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}

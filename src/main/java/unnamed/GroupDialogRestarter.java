/*
 * Runs the group actions dialog again with the same group, view model and dismiss callback when
 * the composer recomposes that scope. The second argument is ignored.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.GroupActionsDialog.
 */
public final class GroupDialogRestarter implements Function2 {
    private final String group;
    private final MainViewModel viewModel;
    private final ActionCallback onDismiss;
    private final int changed;

    public GroupDialogRestarter(String group, MainViewModel viewModel, ActionCallback onDismiss, int changed) {
        this.group = group;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the low bit of the saved change flags before they are passed on, which marks this
        // call as a rerun of the same scope.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentListScreens.GroupActionsDialog(flags, this.viewModel, (Composer) composer, this.onDismiss, this.group);
        return Unit.INSTANCE;
    }
}

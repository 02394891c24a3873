/*
 * Replays ChatItemContent.GroupPickerDialog with the view model, channel, current group and
 * dismiss callback it holds. Invoke takes the composer from its first argument and ignores the
 * second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.GroupPickerDialog. */
public final class DialogRestart implements Function2 {
    public final MainViewModel viewModel;
    public final Channel channel;
    public final String currentGroup;
    public final ActionCallback onDismiss;
    public final int changed;

    public DialogRestart(MainViewModel viewModel, Channel channel, String currentGroup, ActionCallback onDismiss, int changed, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.currentGroup = currentGroup;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the changed mask is altered, gaining its lowest bit before
        // ComposerUtils.updateChangedFlags; all other arguments go through as stored.
        ChatItemContent.GroupPickerDialog(viewModel, channel, currentGroup, onDismiss, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments of one ItemsPickerDialog call so the dialog can be called again with a new
 * composer; invoke passes them back unchanged except for the change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatItemContent.ItemsPickerDialog. */
public final class PickerRestart implements Function2 {
    public final MainViewModel viewModel;
    public final Channel channel;
    public final String groupKey;
    public final int revision;
    public final ActionCallback onDismiss;
    public final int changed;

    public PickerRestart(MainViewModel viewModel, Channel channel, String groupKey, int revision, ActionCallback onDismiss, int changed) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.groupKey = groupKey;
        this.revision = revision;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set in the saved flags before updateChangedFlags adjusts them for the new call.
        ChatItemContent.ItemsPickerDialog(viewModel, channel, groupKey, revision, onDismiss, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one settings-screen call. When invoked, it calls that screen again with
 * the same viewModel and onBack, passing its flags with the lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block (composer, changed) of the settings screens MiscHelpers.ReminderSettingsScreen (kind 14) and VoiceControlScreen (kind 24): composes it again with the captured arguments. */
public final class ScreenUpdate implements Function2 {
    public final MainViewModel viewModel;
    public final ActionCallback onBack;
    public final int flags;
    public final int kind;

    public ScreenUpdate(MainViewModel viewModel, ActionCallback onBack, int flags, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.flags = flags;
        this.kind = kind;
    }

    /**
     * The second argument must be a non-null Integer, or the line below throws. Its value is not
     * used, because the flags come from the captured field.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int updated = ComposerUtils.updateChangedFlags(flags | 1);
        // Only kind 24 selects VoiceControlScreen. Every other kind, not just 14, falls through to
        // ReminderSettingsScreen.
        if (kind == 24) {
            MiscHelpers.VoiceControlScreen(viewModel, onBack, (Composer) composer, updated);
        } else {
            MiscHelpers.ReminderSettingsScreen(viewModel, onBack, (Composer) composer, updated);
        }
        return Unit.INSTANCE;
    }
}

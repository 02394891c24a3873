/*
 * Keeps the arguments of a TvComponents.FullScreenDialog call and, when invoked with a composer,
 * calls the dialog again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.FullScreenDialog. */
public final class FullScreenDialogUpdate implements Function2 {
    public final ActionCallback onDismiss;
    public final float width;
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;

    public FullScreenDialogUpdate(ActionCallback onDismiss, float width, kotlin.jvm.functions.Function3 content, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.width = width;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Sets bit 1 of the saved changed flags and runs them through
        // ComposerUtils.updateChangedFlags before calling the dialog again with the same
        // arguments.
        TvComponents.FullScreenDialog(onDismiss, width, content, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

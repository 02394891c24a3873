/*
 * Reruns a composable whose only argument is its change flags, choosing it by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a composable that takes only its change flags: kind 21 is {@link DeviceStatsScreen#showEmptyState}. */
public final class ActionCallbackUpdate implements Function2 {
    public final int changed;
    public final int kind;

    public ActionCallbackUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Kind 21 is the only one handled and any other throws, so a new kind needs a case here.
        switch (kind) {
            case 21:
                DeviceStatsScreen.showEmptyState(ComposerUtils.updateChangedFlags(changed | 1), (Composer) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionCallbackUpdate kind " + kind);
        }
    }
}

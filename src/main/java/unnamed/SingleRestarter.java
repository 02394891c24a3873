/*
 * Re-runs ContentListScreens.ErrorScreen with the retry callback it was built with when the
 * composer calls it with a composer and an ignored second argument.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.ErrorScreen (kind 1).
 */
public final class SingleRestarter implements Function2 {
    private final ActionCallback onRetry;
    private final int changed;
    private final int kind;

    public SingleRestarter(ActionCallback onRetry, int changed, int kind) {
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored changed flags before they are converted and passed on.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentListScreens.ErrorScreen(this.onRetry, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}

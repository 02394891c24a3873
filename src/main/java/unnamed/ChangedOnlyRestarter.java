/*
 * A Compose restart callback that composes the loading screen again with the flags captured at
 * construction.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.LoadingScreen (kind 14).
 */
public final class ChangedOnlyRestarter implements Function2 {
    private final int changed;
    private final int kind;

    public ChangedOnlyRestarter(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not read. The low bit of the captured flags is set before they
        // pass through updateChangedFlags.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentListScreens.LoadingScreen(flags, (Composer) composer);
        return Unit.INSTANCE;
    }
}

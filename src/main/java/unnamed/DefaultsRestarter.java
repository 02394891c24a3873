/*
 * Holds the arguments of one ContentListScreens.MessageScreen call and, when invoked with a
 * composer, makes that same call again, so the message screen can be composed anew on its own.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.MessageScreen with its arguments and defaults (kind 1).
 */
public final class DefaultsRestarter implements Function2 {
    private final String title;
    private final String message;
    private final String label;
    private final ActionCallback action;
    private final int changed;
    private final int defaults;
    private final int kind;

    public DefaultsRestarter(String title, String message, String label, ActionCallback action, int changed, int defaults, int kind) {
        this.title = title;
        this.message = message;
        this.label = label;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags get bit 1 set and go through ComposerUtils.updateChangedFlags;
        // the defaults mask is passed on as it was stored, and the second argument is not read.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ContentListScreens.MessageScreen(this.title, this.message, this.label, this.action, (Composer) composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs SessionList with the account, removal flag and callback captured from its last
 * composition. The restart scope calls it with the new composer as the first argument; the second
 * argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of AccountScreenKt.SessionList (kind 2). */
public final class SessionListScopeUpdate implements Function2 {
    public final SessionError account;
    public final boolean allowsRemoval;
    public final Function1 onRemove;
    public final int changed;
    public final int kind;

    public SessionListScopeUpdate(SessionError account, boolean allowsRemoval, Function1 onRemove, int changed, int kind) {
        this.account = account;
        this.allowsRemoval = allowsRemoval;
        this.onRemove = onRemove;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Passes changed | 1 through updateChangedFlags, like the restart block in
        // SeriesDetailContent.
        AccountScreenKt.SessionList(account, allowsRemoval, onRemove, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

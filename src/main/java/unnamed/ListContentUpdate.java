/*
 * When its restart scope recomposes, this re-runs listContent with the items and click handler it
 * was first given. The stored changed flags are set to bit 1 and passed through
 * ComposerUtils.updateChangedFlags, so the rerun keeps how the arguments compared at the first
 * call.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of {@link SearchUiKt#listContent} (kind 0). */
public final class ListContentUpdate implements Function2 {
    private final List items;
    private final Function1 onItemClick;
    private final int changed;
    private final int kind;

    public ListContentUpdate(List items, Function1 onItemClick, int changed, int kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SearchUiKt.listContent(items, onItemClick, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

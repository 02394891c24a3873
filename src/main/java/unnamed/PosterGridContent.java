package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Items of a poster grid (kind 0 the library, 1 continue watching): one ContentListScreens.PosterCard
 * per title (LazyItemContent of the same kind); a click opens it, a long click shows its actions.
 */
public final class PosterGridContent implements Function1 {
    private final List items;
    private final Function1 onOpen;
    private final Function1 onShowActions;
    private final SuspendCallback2 loadDetails;
    private final int kind;

    public PosterGridContent(List items, Function1 onOpen, Function1 onShowActions, SuspendCallback2 loadDetails, int kind) {
        this.items = items;
        this.onOpen = onOpen;
        this.onShowActions = onShowActions;
        this.loadDetails = loadDetails;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(items.size(), null, null, new LazyItemContent(items, onOpen, onShowActions, loadDetails, kind));
        return Unit.INSTANCE;
    }
}

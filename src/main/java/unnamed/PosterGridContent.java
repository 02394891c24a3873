package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Items of a poster grid (kind 0 the library, 1 continue watching): one ContentListScreens.PosterCard
 * per title; a click opens it, a long click shows its actions.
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
        final List items = this.items;
        ((LazyListScope) scope).items(items.size(), null, null, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                Channel channel = (Channel) items.get(((Number) index).intValue());
                ContentListScreens.PosterCard(channel, ContentListParts.opener(onOpen, channel), ContentListParts.opener(onShowActions, channel),
                        loadDetails, EmptyModifier.INSTANCE, (Composer) composer, 0);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}

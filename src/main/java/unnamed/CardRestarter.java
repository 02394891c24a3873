/*
 * Re-runs one of two composables with arguments captured from their first call. The six-argument
 * constructor stores a PosterCard's channel, click callbacks, detail loader and modifier; the
 * seven-argument one stores a ContinueGrid's items, callbacks, load-more action and loader. Both
 * fill the same five untyped slots, and grid records which constructor filled them, so invoke
 * casts them back in the matching order.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ContentListScreens.PosterCard (six-argument constructor) or ContinueGrid (seven
 * arguments, kind 0).
 */
public final class CardRestarter implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final int changed;
    /**
     * Set only by the constructor chosen; if a slot's contents and this flag disagree, invoke's
     * casts fail.
     */
    private final boolean grid;

    public CardRestarter(Channel channel, ActionCallback onClick, ActionCallback onLongClick, SuspendCallback2 loadDetails,
            Modifier modifier, int changed) {
        this.first = channel;
        this.second = onClick;
        this.third = onLongClick;
        this.fourth = loadDetails;
        this.fifth = modifier;
        this.changed = changed;
        this.grid = false;
    }

    /**
     * The kind argument is not stored; this constructor always selects the grid path.
     */
    public CardRestarter(List items, Function1 onOpen, Function1 onShowActions, ActionCallback onLoadMore,
            SuspendCallback2 loadDetails, int changed, int kind) {
        this.first = items;
        this.second = onOpen;
        this.third = onShowActions;
        this.fourth = onLoadMore;
        this.fifth = loadDetails;
        this.changed = changed;
        this.grid = true;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer's own second argument is ignored; the stored mask with its low bit set goes
        // to whichever composable runs.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        if (this.grid) {
            ContentListScreens.ContinueGrid((List) this.first, (Function1) this.second, (Function1) this.third,
                    (ActionCallback) this.fourth, (SuspendCallback2) this.fifth, (Composer) composer, flags);
        } else {
            ContentListScreens.PosterCard((Channel) this.first, (ActionCallback) this.second, (ActionCallback) this.third,
                    (SuspendCallback2) this.fourth, (Modifier) this.fifth, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}

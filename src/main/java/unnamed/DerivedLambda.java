package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Whether a channel list (kind 14) shows its last items.
 */
public final class DerivedLambda implements Function0 {
    /** How close to the last item (in rows) counts as the end. */
    private static final int THRESHOLD_ROWS = 2;
    private final LazyListState state;
    private final int kind;
    private final List items;

    public DerivedLambda(LazyListState state, int kind, List items) {
        this.state = state;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke() {
        LazyListLayoutInfo info = this.state.getLayoutInfo();
        List visible = info.getVisibleItemsInfo();
        if (visible.isEmpty() || this.items.isEmpty()) {
            return Boolean.FALSE;
        }
        int lastVisible = ((LazyListItemInfo) visible.get(visible.size() - 1)).index;
        return lastVisible >= this.items.size() - 1 - THRESHOLD_ROWS;
    }
}

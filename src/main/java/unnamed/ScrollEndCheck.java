package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Whether a poster grid (kind 1: continue grid, 0: library) shows its last rows.
 */
public final class ScrollEndCheck implements Function0 {
    /** How close to the last item (in rows) counts as the end. */
    private static final int THRESHOLD_ROWS = 2;
    private final LazyListState state;
    private final List items;
    private final int kind;

    public ScrollEndCheck(LazyListState state, List items, int kind) {
        this.state = state;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LazyListLayoutInfo info = this.state.getLayoutInfo();
        List visible = info.getVisibleItemsInfo();
        if (visible.isEmpty() || this.items.isEmpty()) {
            return Boolean.FALSE;
        }
        int lastVisible = ((LazyListItemInfo) visible.get(visible.size() - 1)).index;
        return lastVisible >= this.items.size() - 1 - THRESHOLD_ROWS * 6;
    }
}

package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Whether a channel grid of {@code columns} columns shows its last rows.
 */
public final class GridEndCheck implements Function0 {
    /** How close to the last item (in rows) counts as the end. */
    private static final int THRESHOLD_ROWS = 2;
    private final LazyListState state;
    private final List items;
    private final int columns;

    public GridEndCheck(LazyListState state, List items, int columns) {
        this.state = state;
        this.items = items;
        this.columns = columns;
    }

    @Override
    public Object invoke() {
        LazyListLayoutInfo info = this.state.getLayoutInfo();
        List visible = info.getVisibleItemsInfo();
        if (visible.isEmpty() || this.items.isEmpty()) {
            return Boolean.FALSE;
        }
        int lastVisible = ((LazyListItemInfo) visible.get(visible.size() - 1)).index;
        return lastVisible >= this.items.size() - 1 - THRESHOLD_ROWS * this.columns;
    }
}

package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the last layout of a lazy list or grid showed: the visible items in order, the viewport
 * (main-axis offsets relative to the start of the content, so the start is minus the leading
 * padding) and the item count.
 */
public final class LazyListLayoutInfo {
    public static final LazyListLayoutInfo EMPTY = new LazyListLayoutInfo(Collections.<LazyListItemInfo>emptyList(), 0, 0, 0, 0, 0, 0, 0, true);

    /** Visible items (also named {@code items}). */
    public final List<LazyListItemInfo> items;
    /** Viewport start and end offsets. */
    public final int start;
    public final int end;
    public final int totalItemsCount;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;
    /** Size of the viewport across the main axis. */
    public final int crossAxisSize;
    public final boolean vertical;

    public LazyListLayoutInfo(List<LazyListItemInfo> items, int start, int end, int totalItemsCount, int beforeContentPadding,
                              int afterContentPadding, int mainAxisItemSpacing, int crossAxisSize, boolean vertical) {
        this.items = Collections.unmodifiableList(items);
        this.start = start;
        this.end = end;
        this.totalItemsCount = totalItemsCount;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
        this.crossAxisSize = crossAxisSize;
        this.vertical = vertical;
    }

    /** The spacing between items along the main axis (px). */
    public int getMainAxisSpacing() {
        return mainAxisItemSpacing;
    }

    public List<LazyListItemInfo> getVisibleItemsInfo() {
        return items;
    }

    public int getViewportStartOffset() {
        return start;
    }

    public int getViewportEndOffset() {
        return end;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    public int getBeforeContentPadding() {
        return beforeContentPadding;
    }

    public int getAfterContentPadding() {
        return afterContentPadding;
    }

    public int getMainAxisItemSpacing() {
        return mainAxisItemSpacing;
    }

    /** The visible item with {@code index}, or null. */
    public LazyListItemInfo itemAt(int index) {
        for (LazyListItemInfo item : items) {
            if (item.index == index) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LazyListLayoutInfo)) {
            return false;
        }
        LazyListLayoutInfo o = (LazyListLayoutInfo) other;
        return o.start == start && o.end == end && o.totalItemsCount == totalItemsCount && o.beforeContentPadding == beforeContentPadding
                && o.afterContentPadding == afterContentPadding && o.mainAxisItemSpacing == mainAxisItemSpacing
                && o.crossAxisSize == crossAxisSize && o.vertical == vertical && o.items.equals(items);
    }

    @Override
    public int hashCode() {
        return ((items.hashCode() * 31 + start) * 31 + end) * 31 + totalItemsCount;
    }
}

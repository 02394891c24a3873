package unnamed;

/**
 * A composed item of a lazy list or grid as the last layout placed it: main-axis offset from the
 * start of the content (after the leading content padding) and main-axis size, in pixels.
 */
public final class LazyListItemInfo {
    public final int index;
    public final Object key;
    public final Object contentType;
    public final int offset;
    public final int size;
    /** Row and column of a grid item (0 in a list). */
    public final int row;
    public final int column;

    public LazyListItemInfo(int index, Object key, Object contentType, int offset, int size, int row, int column) {
        this.index = index;
        this.key = key;
        this.contentType = contentType;
        this.offset = offset;
        this.size = size;
        this.row = row;
        this.column = column;
    }

    public int getIndex() {
        return index;
    }

    public Object getKey() {
        return key;
    }

    public Object getContentType() {
        return contentType;
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LazyListItemInfo)) {
            return false;
        }
        LazyListItemInfo i = (LazyListItemInfo) other;
        return i.index == index && i.offset == offset && i.size == size && i.row == row && i.column == column
                && (key == null ? i.key == null : key.equals(i.key));
    }

    @Override
    public int hashCode() {
        return ((index * 31 + offset) * 31 + size) * 31 + (key == null ? 0 : key.hashCode());
    }

    @Override
    public String toString() {
        return "LazyListItemInfo(index=" + index + ", key=" + key + ", offset=" + offset + ", size=" + size + ")";
    }
}

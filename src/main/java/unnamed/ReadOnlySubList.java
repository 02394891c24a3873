/*
 * A window over a backing read-only list, fixed at construction as a start offset and a length.
 * Each read is bounds-checked against the window and then shifted by the start offset into the
 * backing list.
 */
package unnamed;

import java.util.RandomAccess;

/**
 * A view of fromIndex..toIndex of a read-only list; reads go through to the backing list.
 */
public final class ReadOnlySubList extends AbstractReadOnlyList implements RandomAccess {
    public final AbstractReadOnlyList list;
    public final int fromIndex;
    public final int size;

    public ReadOnlySubList(AbstractReadOnlyList list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        int listSize = list.size();
        // Bounds are checked before order, so an out-of-range pair reports IndexOutOfBounds even
        // when fromIndex is also greater than toIndex.
        if (fromIndex < 0 || toIndex > listSize) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + listSize);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
        // With fromIndex 1 and toIndex 4 the size is 3, and fromIndex equal to toIndex gives an
        // empty view.
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        // Checks against the window's own size, not the backing list's, so reads cannot reach
        // elements outside fromIndex..toIndex.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        // With fromIndex 1, get(0) returns the backing list's element at index 1.
        return this.list.get(this.fromIndex + index);
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}

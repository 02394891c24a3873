/*
 * A forward, index-based iterator over a List that refuses removal. The cursor field holds the
 * position of the next element to return, and each next call reads it and then moves it on by one.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Forward iterator over a read-only list by index; remove is not supported.
 */
public class ReadOnlyIterator implements Iterator {
    public final List list;
    /**
     * The position next will read next; this constructor does not check it against the list's
     * size.
     */
    public int index;

    public ReadOnlyIterator(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        // Checks against the list's size at the time of the call, not a size captured at
        // construction.
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads at the old position and then advances, so from index 0 the first next returns
        // get(0) and leaves index at 1.
        int current = this.index;
        this.index = current + 1;
        return this.list.get(current);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

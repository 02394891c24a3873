/*
 * Walks an IndexedCollection by position through elementAt, as a read-only iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ListIndexIterator implements Iterator {
    public final IndexedCollection list;
    public int index;
    public final int size;

    public ListIndexIterator(IndexedCollection list) {
        this.list = list;
        this.index = 0;
        // Size is fixed here, so items added or removed later are not reflected in hasNext.
        this.size = list.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        // Past the end it throws NoSuchElementException rather than calling elementAt.
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        return this.list.elementAt(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

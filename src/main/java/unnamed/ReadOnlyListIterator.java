/*
 * Adds backward movement to ReadOnlyIterator over the same index field, so forward and backward
 * calls share one cursor. Any call that would change the list throws.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Two-way iterator over a read-only list; the start index may be 0..size.
 */
public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public ReadOnlyListIterator(List list, int index) {
        // Java requires super to run first, so the range check runs after the fields are set. An
        // out-of-range index still throws before the object can be used.
        super(list, index);
        int size = list.size();
        // Index equal to size is allowed and means starting past the end: on a three-element list,
        // index 3 makes hasNext false and previous return get(2).
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        // The index previous would move back to plus one, matching the shared cursor.
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moves back before reading, so a next followed by a previous returns the same element
        // twice.
        this.index--;
        return this.list.get(this.index);
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this returns -1.
        return this.index - 1;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

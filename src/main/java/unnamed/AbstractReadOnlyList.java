/*
 * Provides a read-only List on top of kotlin's AbstractCollection. The index-based mutators (add
 * and addAll at an index, remove and set) throw UnsupportedOperationException. Iteration, list
 * iterators and sub-lists are handed to ReadOnlyIterator, ReadOnlyListIterator and
 * ReadOnlySubList, each given this list. Equality and hashing follow the ordered,
 * element-by-element rule of java.util.List, so an instance can equal another List type holding
 * the same elements.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends kotlin.collections.AbstractCollection implements List {
    public AbstractReadOnlyList() {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection collection = (Collection) other;
        Checks.checkNotNullParameter(collection, "other");
        // Sizes are compared first, so the loop can call otherIterator.next() once per element of
        // this list without running past the other list's end. The first unequal pair ends the
        // loop and the method returns false.
        if (size() == collection.size()) {
            Iterator otherIterator = collection.iterator();
            Iterator it = iterator();
            do {
                if (!it.hasNext()) {
                    return true;
                }
            } while (Checks.areEqual(it.next(), otherIterator.next()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int iHashCode = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // Same formula as java.util.List.hashCode: for [1, 2], (1*31 + 1)*31 + 2 = 994. A null
            // element adds 0.
            iHashCode = iHashCode * 31 + (next != null ? next.hashCode() : 0);
        }
        return iHashCode;
    }

    @Override
    public int indexOf(Object element) {
        Iterator it = iterator();
        // i counts the elements already passed, so it is the index of the element under
        // comparison. An empty list or no match gives -1.
        int i = 0;
        while (it.hasNext()) {
            if (Checks.areEqual(it.next(), element)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Starting at size() lets previous() walk down from the last element, so the first match
        // is the highest matching index.
        ListIterator listIteratorListIterator = listIterator(size());
        while (listIteratorListIterator.hasPrevious()) {
            if (Checks.areEqual(listIteratorListIterator.previous(), element)) {
                // After previous(), nextIndex() is the index of the element just returned. In [a,
                // b, a], searching for a, the first previous() yields the element at 2 and this
                // returns 2.
                return listIteratorListIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public AbstractReadOnlyList(int i) {}
}

/*
 * Iterates over every value of a MapBasedMultimap by walking the map's entries and, within each,
 * the key's value collection. next moves to the next key only once the current collection is used
 * up, and it records that key and its collection. remove deletes through the inner iterator, drops
 * the key when its collection becomes empty and keeps the multimap's totalSize in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class NestedEntryIterator implements Iterator {
    public final MapBasedMultimap owner;
    public final Iterator outerIterator;
    public Object currentKey;
    public Collection currentValues;
    public Iterator innerIterator;

    public NestedEntryIterator(MapBasedMultimap owner) {
        this.owner = owner;
        this.outerIterator = owner.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting from an empty iterator makes the first next() pull the first map entry.
        this.innerIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            // Moves to the next key only when the current collection is used up, recording that
            // key and its collection for remove.
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentValues = collection;
            this.innerIterator = collection.iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public final void remove() {
        // Removes through the collection's own iterator, so the collection and this iteration stay
        // consistent.
        this.innerIterator.remove();
        Collection collection = this.currentValues;
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) {
            // A key with no values left is removed from the map, so the multimap never keeps empty
            // collections behind.
            this.outerIterator.remove();
        }
        // totalSize counts values across all keys and drops by exactly one for each removal.
        this.owner.totalSize--;
    }
}

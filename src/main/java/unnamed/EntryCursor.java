/*
 * Walks a SimpleArrayMap by index and returns itself from next() as the Map.Entry for the current
 * position. entryValid guards every entry method: it is false before the first next() and after
 * remove(), and those methods then throw IllegalStateException. remove() deletes at the current
 * index and moves index and lastIndex back by one, so iteration continues with the element that
 * shifted into the removed slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import androidx.collection.SimpleArrayMap;

public final class EntryCursor implements Iterator, Map.Entry {
    /**
     * True between next() and remove(); entry methods, equals, hashCode and toString all need it
     * set.
     */
    public boolean entryValid;
    public final SimpleArrayMap map;
    /**
     * Index of the last remaining element, equal to size minus 1; -1 for an empty map, so
     * hasNext() is false from the start.
     */
    public int lastIndex;
    public int index;

    public EntryCursor(SimpleArrayMap map) {
        this.map = map;
        this.lastIndex = map.size() - 1;
        this.index = -1;
    }

    public final boolean equals(Object other) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (Checks.areEqual(entry.getKey(), this.map.keyAt(this.index)) && Checks.areEqual(entry.getValue(), this.map.valueAt(this.index))) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    public final boolean hasNext() {
        // Example: with 3 entries lastIndex is 2, and starting at -1 next() succeeds three times.
        return this.index < this.lastIndex;
    }

    public final int hashCode() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        Object obj = this.map.keyAt(this.index);
        Object obj2 = this.map.valueAt(this.index);
        // Follows the Map.Entry hash rule, key hash XOR value hash with null counted as 0.
        return (obj == null ? 0 : obj.hashCode()) ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.index++;
        this.entryValid = true;
        return this;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.entryValid) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.index);
        // Example: removing at index 0 of 3 entries leaves index -1 and lastIndex 1, so the next
        // call to next() reads the former second entry at 0.
        this.index--;
        this.lastIndex--;
        this.entryValid = false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, newValue);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    public final String toString() {
        // Throws IllegalStateException when no entry is current, because getKey does.
        return getKey() + "=" + getValue();
    }
}

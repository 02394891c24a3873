/*
 * Presents the keys of a SortedMap as a SortedSet tied to a MapBasedMultimap owner. Ordering
 * queries go to the backing map, and each range view wraps the matching sub-map in a new key set
 * with the same owner, so it stays backed by the original map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySet extends AbstractSet2 implements SortedSet {
    public final MapBasedMultimap owner;

    public SortedMapKeySet(MapBasedMultimap owner, SortedMap map) {
        super(owner, map);
        this.owner = owner;
    }

    public SortedMap getBackingMap() {
        return (SortedMap) this.map;
    }

    @Override
    public final Comparator comparator() {
        return this.getBackingMap().comparator();
    }

    @Override
    public final Object first() {
        // Like firstKey and lastKey, first and last throw NoSuchElementException when the map is
        // empty.
        return this.getBackingMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new SortedMapKeySet(this.owner, this.getBackingMap().headMap(toElement));
    }

    @Override
    public final Object last() {
        return this.getBackingMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedMapKeySet(this.owner, this.getBackingMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new SortedMapKeySet(this.owner, this.getBackingMap().tailMap(fromElement));
    }
}

/*
 * Presents a PersistentMap as a set view in one of two shapes chosen by mode: 0 treats elements as
 * key-value entries, any other value treats them as keys. Both shapes report the map's size, and
 * iteration walks the map's root through a SegmentedSource fed with eight TrieNodeEntryIterator
 * slots.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryView extends AbstractSetView implements MutableSetCompat {
    public final int mode;
    public final PersistentMap map;

    public MapEntryView(PersistentMap persistentMap, int mode) {
        this.mode = mode;
        this.map = persistentMap;
    }

    @Override
    public final int getSize() {
        return switch (this.mode) {
            case 0 -> {
                PersistentMap persistentMap = this.map;
                // getClass here only forces a null check on map before its size is read.
                persistentMap.getClass();
                yield persistentMap.size;
            }
            default -> {
                PersistentMap persistentMap = this.map;
                persistentMap.getClass();
                yield persistentMap.size;
            }
        };
    }

    @Override
    public final boolean contains(Object obj) {
        return switch (this.mode) {
            case 0 -> {
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry == null) {
                        yield false;
                    }
                    Object key = entry.getKey();
                    PersistentMap persistentMap = this.map;
                    Object currentValue = persistentMap.get(key);
                    // A non-null stored value is compared with equals; a null one matches only
                    // when the entry's value is also null and the key is present, so a missing key
                    // is not mistaken for a key mapped to null.
                    yield currentValue != null ? currentValue.equals(entry.getValue()) : entry.getValue() == null && persistentMap.containsKey(entry.getKey());
                }
                yield false;
            }
            // In key mode membership is just key presence; the value is not consulted.
            default -> this.map.containsKey(obj);
        };
    }

    @Override
    public final Iterator iterator() {
        return switch (this.mode) {
            case 0 -> {
                PersistentMap persistentMap = this.map;
                // The eight iterators are built with 0 here and 1 below; that argument is the only
                // difference between the two modes' iteration.
                yield new SegmentedSource(persistentMap.root, new TrieNodeIterator[]{new TrieNodeEntryIterator(0), new TrieNodeEntryIterator(0), new TrieNodeEntryIterator(0), new TrieNodeEntryIterator(0), new TrieNodeEntryIterator(0), new TrieNodeEntryIterator(0), new TrieNodeEntryIterator(0), new TrieNodeEntryIterator(0)});
            }
            default -> {
                PersistentMap persistentMap = this.map;
                yield new SegmentedSource(persistentMap.root, new TrieNodeIterator[]{new TrieNodeEntryIterator(1), new TrieNodeEntryIterator(1), new TrieNodeEntryIterator(1), new TrieNodeEntryIterator(1), new TrieNodeEntryIterator(1), new TrieNodeEntryIterator(1), new TrieNodeEntryIterator(1), new TrieNodeEntryIterator(1)});
            }
        };
    }
}

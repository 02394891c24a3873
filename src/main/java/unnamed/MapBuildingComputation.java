/*
 * Groups a RangeIndex's items into a GroupedMap. An item is keyed by its int key alone, or by a
 * JoinedKey of the int key and objectKey when objectKey is non-null. The first item for a key is
 * stored as it is. A second item turns the entry into an ItemList holding both, and later items
 * are appended to that list, so a value is either a single KeyedItem or an ItemList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MapBuildingComputation implements ActionCallback {
    public final RangeIndex source;

    public MapBuildingComputation(RangeIndex rangeIndex) {
        this.source = rangeIndex;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        RangeIndex rangeIndex = this.source;
        int size = rangeIndex.items.size();
        // The map is created with the item count as its capacity, the most distinct keys the loop
        // can produce.
        MutableKeyMap map = new MutableKeyMap(size);
        ArrayList items = rangeIndex.items;
        int count = items.size();
        for (int i = 0; i < count; i++) {
            KeyedItem item = (KeyedItem) items.get(i);
            Object value = item;
            Object objectKey = item.objectKey;
            int key = item.key;
            Object mapKey;
            if (objectKey != null) {
                mapKey = new JoinedKey(key, item.objectKey);
            } else {
                mapKey = key;
            }
            // a negative index means the key is absent and ~index is its insert slot
            int index = map.findInsertIndex(mapKey);
            int isNew;
            if (index < 0) {
                isNew = 1;
            } else {
                isNew = 0;
            }
            Object existing;
            if (isNew != 0) {
                existing = null;
            } else {
                existing = map.values[index];
            }
            if (existing instanceof List && existing instanceof CollectionMarker) {
                boolean isMutableList = existing instanceof MutableListMarker;
            }
            // When an ItemList is already stored, the item is appended in place. Otherwise a new
            // two-element list holds the old item and then the new one. Three items with key 7
            // give A, then [A,B], then [A,B,C], in list order.
            if (existing != null) {
                if (existing instanceof ItemList) {
                    ItemList list = (ItemList) existing;
                    list.add(value);
                    value = list;
                } else {
                    Object[] empty = EmptyArrays.EMPTY;
                    ItemList list = new ItemList(2);
                    list.add(existing);
                    list.add(value);
                    value = list;
                }
            }
            if (isNew != 0) {
                // The complement recovers the insert slot, so index -4 gives slot 3, and key and
                // value are written straight into that slot.
                int slot = ~index;
                map.keys[slot] = mapKey;
                map.values[slot] = value;
            } else {
                map.values[index] = value;
            }
        }
        return new GroupedMap(map);
    }
}

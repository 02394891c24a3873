package unnamed;

import java.util.HashMap;

/**
 * Keys of the items a lazy layout composes, from index {@link #offset} on, and the way back from a
 * key to its index.
 */
public final class LazyKeyIndexMap {
    public final int offset;
    /** The keys, an Object[] of items offset, offset + 1, … */
    public final Object keys;
    private final HashMap<Object, Integer> indices = new HashMap<>();

    public LazyKeyIndexMap(LazyListBuilder content, int start, int end) {
        this.offset = start;
        Object[] array = new Object[Math.max(0, end - start)];
        for (int i = 0; i < array.length; i++) {
            array[i] = content.getKey(start + i);
            indices.put(array[i], start + i);
        }
        this.keys = array;
    }

    /** The index of the item with {@code key}, or -1 when it is not among these items. */
    public int indexOf(Object key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }
}

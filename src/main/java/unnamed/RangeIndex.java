package unnamed;

import java.util.ArrayList;

/**
 * Items are laid out end to end, and each key maps to its position, start offset and size.
 */
public final class RangeIndex {
    public int cumulativeOffset;
    public final ArrayList items;
    public final OpenHashMap indexMap;
    public final ArrayList offsets = new ArrayList();
    public final int startIndex;
    public final CoroutineOwner lazyIndex;

    public RangeIndex(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index is rejected.
        if (startIndex < 0) {
            Checks.illegalArgument("Invalid start index");
        }
        OpenHashMap map = new OpenHashMap();
        int size = items.size();
        int offset = 0;
        for (int index = 0; index < size; index++) {
            SizedItem item = (SizedItem) this.items.get(index);
            Object itemKey = item.key;
            int itemSize = item.size;
            // Offsets accumulate: sizes 3, 5 and 2 give offsets 0, 3 and 8.
            map.put(itemKey, new ItemSpan(index, offset, itemSize));
            offset += itemSize;
        }
        this.indexMap = map;
        this.lazyIndex = MediaPlayerUtils.createLazy(new MapBuildingComputation(this));
    }

    /**
     * Returns false for an unknown key. Otherwise every other span starting at or after this one
     * shifts by the size change. Example: growing the size-5 span to 7 moves offset 8 to 10.
     */
    public final boolean updateItemSize(int key, int newSize) {
        OpenHashMap map = this.indexMap;
        ItemSpan span = (ItemSpan) map.get(key);
        if (span == null) {
            return false;
        }
        int offset = span.offset;
        int delta = newSize - span.size;
        span.size = newSize;
        if (delta != 0) {
            Object[] values = map.values;
            long[] metadata = map.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skip groups whose slots are all empty or deleted.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // The last group is scanned over 7 slots, every other group over 8.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A metadata byte below 128 marks an occupied slot.
                            if ((255L & word) < 128L) {
                                ItemSpan other = (ItemSpan) values[(group << 3) + slot];
                                if (other.offset >= offset && !other.equals(span)) {
                                    int shifted = other.offset + delta;
                                    // A shift that would make the offset negative is skipped, and
                                    // that offset stays unchanged.
                                    if (shifted >= 0) {
                                        other.offset = shifted;
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            return true;
                        }
                    }
                    if (group == lastGroup) {
                        return true;
                    }
                    group++;
                }
            }
        }
        return true;
    }
}

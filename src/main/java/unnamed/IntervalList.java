package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The intervals of a lazy layout's content in order: each covers {@code count} consecutive items
 * with their key and content-type functions and content.
 */
public final class IntervalList {
    /** Total number of items. */
    public int size;
    private final ArrayList<Interval> intervals = new ArrayList<>();

    /** A run of items added by one item/items call. */
    public static final class Interval {
        public final int startIndex;
        public final int count;
        /** Function of the local index, or null for default keys. */
        public final Function1 key;
        public final Function1 contentType;
        public final Object content;
        /** An item() interval: content takes (scope, composer, changed) without an index. */
        public final boolean single;

        Interval(int startIndex, int count, Function1 key, Function1 contentType, Object content, boolean single) {
            this.startIndex = startIndex;
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.single = single;
        }
    }

    public void add(int count, Function1 key, Function1 contentType, Object content, boolean single) {
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative: " + count);
        }
        if (count == 0) {
            return;
        }
        intervals.add(new Interval(size, count, key, contentType, content, single));
        size += count;
    }

    /** The interval containing item {@code index}. */
    public Interval get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }
}

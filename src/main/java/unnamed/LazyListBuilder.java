package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The content of a lazy list or grid as its content lambda declared it: the intervals of items,
 * their keys and content types, and how one item is composed.
 */
public final class LazyListBuilder implements LazyListScope {
    private final IntervalList intervals = new IntervalList();

    public IntervalList getIntervals() {
        return intervals;
    }

    public int getItemCount() {
        return intervals.size;
    }

    @Override
    public void item(final Object key, final Object contentType, Object content) {
        intervals.add(1, key == null ? null : (Function1) index -> key, contentType == null ? null : (Function1) index -> contentType, content, true);
    }

    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(count, (Function1) key, (Function1) contentType, itemContent, false);
    }

    /** The key of item {@code index}: the one its interval gives, or a default key made of the index. */
    public Object getKey(int index) {
        IntervalList.Interval interval = intervals.get(index);
        Object key = interval.key == null ? null : interval.key.invoke(index - interval.startIndex);
        return key != null ? key : new DefaultKey(index);
    }

    public Object getContentType(int index) {
        IntervalList.Interval interval = intervals.get(index);
        return interval.contentType == null ? null : interval.contentType.invoke(index - interval.startIndex);
    }

    /** Composes item {@code index}'s content with {@code scope} as its receiver. */
    public void renderItem(ItemScope scope, int index, Composer composer) {
        IntervalList.Interval interval = intervals.get(index);
        if (interval.single) {
            ((Function3) interval.content).invoke(scope, composer, 0);
        } else {
            ((Function4) interval.content).invoke(scope, index - interval.startIndex, composer, 0);
        }
    }

    /** item(key, content) in compiled form, on the builder's own type. */
    public static void addItem(LazyListBuilder scope, Object key, Object content, int defaults) {
        LazyListScope.addItem$default(scope, key, content, defaults);
    }

    /** Key of an item whose interval gives none. */
    static final class DefaultKey {
        final int index;

        DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }

        @Override
        public String toString() {
            return "DefaultKey(" + index + ")";
        }
    }
}

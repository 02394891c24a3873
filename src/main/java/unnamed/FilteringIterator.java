/*
 * Iterates a filtering sequence lazily, pulling source items only as hasNext or next need them and
 * handing out those whose predicate result equals sendWhen. state caches one look-ahead, so each
 * source item is tested once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator of a {@link FilteringSequence}: looks one matching item ahead. */
public final class FilteringIterator implements Iterator {
    private final FilteringSequence sequence;
    private final Iterator items;
    /** -1 not looked yet, 0 no next item, 1 {@link #nextItem} holds it. */
    private int state = -1;
    private Object nextItem;

    public FilteringIterator(FilteringSequence sequence) {
        this.sequence = sequence;
        this.items = sequence.source.iterator();
    }

    private void lookAhead() {
        while (items.hasNext()) {
            Object item = items.next();
            // The predicate result is unboxed and compared with sendWhen, so a sendWhen of false
            // keeps the items the predicate rejects.
            if (((Boolean) sequence.predicate.invoke(item)).booleanValue() == sequence.sendWhen) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            lookAhead();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        // Clearing nextItem drops the reference to the handed-out item, and state -1 makes the
        // next hasNext pull from the source again.
        nextItem = null;
        state = -1;
        return item;
    }
}

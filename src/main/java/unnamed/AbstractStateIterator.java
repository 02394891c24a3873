/*
 * Read-only iterator skeleton that computes elements lazily: a subclass's computeNext produces one
 * value at a time, and hasNext and next drive it through one integer state shared by both methods.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractStateIterator implements Iterator, KMappedMarker {
    public Object nextValue;

    /**
     * 0 means nothing computed yet, 1 means nextValue holds an element, 2 means exhausted, and 3
     * is set while computeNext runs.
     */
    public int state;

    @Override
    public final boolean hasNext() {
        switch(state) {
            case 0:
                // Set before computing, so if computeNext throws or returns without settling the
                // state, later hasNext calls throw instead of computing again.
                this.state = 3;
                computeNext();
                return state == 1;
            case 1:
                return true;
            case 2:
                return false;
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override
    public final Object next() {
        if (state == 1) {
            // Resetting to 0 makes the following hasNext or next compute a fresh element.
            this.state = 0;
            return nextValue;
        }

        if (!(state == 2)) {
            this.state = 3;
            computeNext();
            if (state == 1) {
                this.state = 0;
                return nextValue;
            }
        }

        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Must either store a value in nextValue and set state to 1, or set state to 2 when no
     * elements remain.
     */
    public abstract void computeNext();
}

/*
 * Iterates chars from a first to a last char by a signed step, boxing each one. The constructor
 * decides emptiness once; next walks current toward last and uses hasMore to emit last exactly
 * once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CharRangeIterator implements Iterator, KMappedMarker {
    public boolean hasMore;
    public final int last;
    public int current;
    public final int step;

    public CharRangeIterator(char c, char c2, int i) {
        this.step = i;
        this.last = c2;
        boolean z = true;
        // A positive step with first after last, or a non-positive step with first before last,
        // gives an empty iterator, e.g. ('c','a',1).
        if (i <= 0 ? Intrinsics.compare(c, c2) < 0 : Intrinsics.compare(c, c2) > 0) {
            z = false;
        }
        this.hasMore = z;
        this.current = !z ? c2 : c;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // For ('a','c',1) next yields a, b, c; reaching last clears hasMore instead of advancing,
        // so a further call throws.
        int i = this.current;
        if (i != this.last) {
            this.current = this.step + i;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return Character.valueOf((char) i);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

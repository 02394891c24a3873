/*
 * Bidirectional iterator with two modes: variant 0 walks an Object array using the index kept by
 * IndexedIterator, and variant 1 yields one fixed object at every step; hasNext and hasPrevious
 * supply the bounds.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ArrayIterator extends IndexedIterator {
    public final int variant;
    public final Object source;

    public ArrayIterator(Object[] objArr, int i, int i2) {
        super(i, i2);
        this.variant = 0;
        this.source = objArr;
    }

    @Override
    public final Object next() {
        // next reads and then advances, while previous steps back and then reads. With index 2,
        // next returns element 2 and leaves the index at 3, and a following previous returns
        // element 2 again.
        switch (this.variant) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = this.index;
                this.index = i + 1;
                return ((Object[]) this.source)[i];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Only the index moves; the same object is returned each time.
                this.index++;
                return this.source;
        }
    }

    @Override
    public final Object previous() {
        switch (this.variant) {
            case 0:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                int i = this.index - 1;
                this.index = i;
                return ((Object[]) this.source)[i];
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.source;
        }
    }

    public ArrayIterator(Object obj, int i) {
        super(i, 1);
        this.variant = 1;
        this.source = obj;
    }
}

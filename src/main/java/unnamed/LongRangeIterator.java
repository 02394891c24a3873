/*
 * Steps a cursor through the inclusive range first..last. current starts one below first, so the
 * first next() lands on first, and next() returns false once current passes last. For first=5 and
 * last=6, next() gives 5/true, 6/true, then 7/false. checkInRange throws NoSuchElementException
 * whenever current is outside the range.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements LongIterator {
    public final long first;
    public final long last;
    public long current;

    public LongRangeIterator(long j, long j2) {
        this.first = j;
        this.last = j2;
        this.current = j - 1;
    }

    public final void checkInRange() {
        long j = this.current;
        if (j < this.first || j > this.last) {
            throw new NoSuchElementException();
        }
    }

    @Override // unnamed.LongIterator
    public final boolean next() {
        long j = this.current + 1;
        this.current = j;
        return !(j > this.last);
    }
}

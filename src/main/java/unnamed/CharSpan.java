package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A progression of chars from first towards last by step (a CharProgression).
 */
public class CharSpan implements Iterable, KMappedMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharSpan(char first, char last) {
        this.first = first;
        this.last = last;
        this.step = 1;
    }

    @Override
    public Iterator iterator() {
        return new CharRangeIterator(this.first, this.last, this.step);
    }
}

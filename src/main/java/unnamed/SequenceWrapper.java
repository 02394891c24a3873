package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A kotlin Sequence seen as an Iterable (Sequence.asIterable). */
public final class SequenceWrapper implements Iterable {
    public final Sequence sequence;

    public SequenceWrapper(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return sequence.iterator();
    }
}

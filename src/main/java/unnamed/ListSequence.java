package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

/** A list seen as a kotlin Sequence (kind 0: in order). */
public final class ListSequence implements Sequence {
    public final List list;
    public final int kind;

    public ListSequence(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return list.iterator();
    }
}

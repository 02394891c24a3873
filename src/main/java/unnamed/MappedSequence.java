/*
 * Lazily maps a source sequence: each iterator() call opens a fresh iterator on the source, and
 * items are transformed only as they are pulled.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** A sequence whose items are {@code transform} of the source's (kotlin's map; kind 2: lazy). */
public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;
    public final int kind;

    public MappedSequence(Sequence source, Function1 transform, int kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        final Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                // hasNext only asks the source, so transform runs once per next() call, on that
                // item.
                return transform.invoke(items.next());
            }
        };
    }
}

/*
 * Stands for an empty node sequence: the shared EMPTY instance returns itself for any child index
 * and as its own parent, and iterates over nothing.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements NodeSequence, NodeCollection {

    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final NodeSequence getChild(int i) {
        return EMPTY;
    }

    @Override
    public final NodeSequence getParent() {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyValues.ITERATOR;
    }
}

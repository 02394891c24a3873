/*
 * Holds one empty map and one empty iterator from Collections for callers to share.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/** Shared empty, immutable values. */
public final class EmptyValues {
    public static final Map EMPTY_MAP = Collections.emptyMap();
    public static final Iterator ITERATOR = Collections.emptyIterator();

    private EmptyValues() {
    }
}

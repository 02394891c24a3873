package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ReadOnlySet extends AbstractSet implements Set, MappedMarker {
    public ReadOnlySet() {
    }

    @Override
    public final int size() {
        // size delegates to count, which subclasses must keep non-negative.
        return count();
    }

    public abstract int count();

    public ReadOnlySet(int i) {
    }
}

/*
 * Abstract Set base whose size delegates to the subclass's count; the KMappedMarker interface
 * marks it as a read-only Kotlin set. The int constructor argument is ignored.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlySet extends AbstractSet implements Set, KMappedMarker {
    public ReadOnlySet() {
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public ReadOnlySet(int i) {
    }
}

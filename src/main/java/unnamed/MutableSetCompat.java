/*
 * A marker interface that joins Set and Collection with Kotlin's KMappedMarker and declares no
 * members of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface MutableSetCompat extends Set, Collection, KMappedMarker {
}

/*
 * Marker whose static initializer tests whether a new Box(2) is Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableCheck implements Marker {
    static {
        boolean z = (Object) new Box(2) instanceof Serializable;
    }
}

package unnamed;

import java.util.HashMap;

/**
 * The mutable side of a {@link MapPairSnapshot}: two maps filled in place, then copied into a
 * snapshot.
 */
public final class MapPairBuilder {
    public final HashMap firstMap = new HashMap();
    public final HashMap secondMap = new HashMap();
}

/*
 * Captures both maps of a MapPairBuilder as separate shallow HashMap copies; the builder's maps
 * must be HashMaps or the cast throws.
 */
package unnamed;

import java.util.HashMap;

public final class MapPairSnapshot {
    public final HashMap firstMap;
    public final HashMap secondMap;

    public MapPairSnapshot(MapPairBuilder holder) {
        this.firstMap = new HashMap((HashMap) holder.firstMap);
        this.secondMap = new HashMap((HashMap) holder.secondMap);
    }
}

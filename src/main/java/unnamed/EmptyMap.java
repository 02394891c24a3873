/*
 * A shared map adapter over TrieMap.EMPTY with 0 as its int argument; it returns that one backing
 * map as both its map and its key type.
 */
package unnamed;

import java.util.Map;

public final class EmptyMap extends MapAdapter {
    public static final EmptyMap EMPTY = new EmptyMap(TrieMap.EMPTY, 0);

    public EmptyMap(TrieMap map, int i) {
        super(map, i);
    }

    @Override
    public final Map getMap() {
        return backingMap;
    }

    @Override
    public final TrieMap getKeyType() {
        return backingMap;
    }
}

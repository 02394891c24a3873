/*
 * Immutable map backed by a MapKeyNode root and a cached size. Lookups hash the key and query the
 * root starting at shift 0. put2 asks the root to apply a Mutator and wraps any new root in a new
 * map with the adjusted size. createIterator and entrySet2 both return a MapBuilder built over
 * this map.
 */
package unnamed;

public class PersistentMap extends BaseMap implements BuildableMap {
    public static final PersistentMap EMPTY = new PersistentMap(MapKeyNode.EMPTY, 0);
    public final MapKeyNode root;
    public final int size;

    public PersistentMap(MapKeyNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public MapBuilder createIterator() {
        return new MapBuilder(this);
    }

    public final PersistentMap put2(Object key, Mutator mutator) {
        // A null key hashes to 0, the same as in containsKey and get, so all three reach the same
        // slot.
        int hash = key != null ? key.hashCode() : 0;
        NodeChange change = root.put(hash, 0, key, mutator);
        // A null change means the root was left as it was, so the same instance is returned and
        // callers can detect a no-op by identity.
        if (change == null) {
            return this;
        }
        // The size moves by the reported delta: a map of size 3 with sizeDelta 1 becomes size 4,
        // and the old map keeps size 3.
        return new PersistentMap((MapKeyNode) change.node, size + change.sizeDelta);
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.root.containsKey(hash, 0, key);
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.root.get(hash, 0, key);
    }

    @Override
    public MapEditor entrySet2() {
        return createIterator();
    }
}

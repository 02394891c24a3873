/*
 * A map-of-collections container backed by map p, which must be empty when passed in. a lazily
 * builds and caches a view over p, chosen by the map's type: F0 for a NavigableMap, I0 for a
 * SortedMap, D0 otherwise. c clears every value collection, then the map itself, and resets
 * counter q to zero; d returns the list supplied by r.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class Ac0 extends P0 implements Serializable {
    public transient int q;
    public transient zc0 r;
    public final transient Map p;

    public Ac0(Map map) {
        super(0);
        if (!map.isEmpty()) {
            // Only an empty map is accepted; any existing entry throws IllegalArgumentException.
            throw new IllegalArgumentException();
        }
        this.p = map;
    }

    @Override
    public final Map a() {
        Map cached = this.o;
        if (cached == null) {
            Map map = this.p;
            D0 view;
            if (map instanceof NavigableMap) {
                view = new F0(this, (NavigableMap) map);
            } else if (map instanceof SortedMap) {
                view = new I0(this, (SortedMap) map);
            } else {
                view = new D0(this, map);
            }
            this.o = view;
            return view;
        }
        return cached;
    }

    public final void c() {
        Map map = this.p;
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        this.q = 0;
    }

    public final Collection d() {
        return (List) this.r.get();
    }
}

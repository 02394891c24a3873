/*
 * Supplies shared read-only Map behaviour for PersistentMap. Size, emptiness and the entry, key
 * and value views all cast this to PersistentMap, so every subclass must be one, or those calls
 * throw ClassCastException. Every mutating method throws UnsupportedOperationException. Equals,
 * hashCode and toString are built on entrySet, and so is the default containsValue.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyMap implements Map, KMappedMarker {
    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        Set entrySet = entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((Map.Entry) it.next()).getValue(), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        PersistentMap persistentMap = (PersistentMap) this;
        return new MapEntryView(persistentMap, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        PersistentMap persistentMap = (PersistentMap) this;
        Map map = (Map) obj;
        int size = map.size();
        // Comparing sizes first lets maps of different sizes fail without any lookups.
        if (persistentMap.size != size) {
            return false;
        }
        Iterable iterable = (Iterable) map.entrySet();
        // When the other map's entry set is an empty collection of equal size, both maps are empty
        // and are equal.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // A null entry makes the maps unequal.
                if (entry != null) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object obj3 = get(key);
                    // The containsKey check separates a null value from a missing key. For
                    // example, if the other map is {a=null} and this map lacks a, get returns null
                    // and areEqual passes, but containsKey is false, so equals returns false.
                    if (Intrinsics.areEqual(value, obj3) && (obj3 != null || containsKey(key))) {
                        continue;
                    }
                }
                return false;
            }
            return true;
        }
        return true;
    }

    @Override // java.util.Map
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return ((PersistentMap) this).size == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        PersistentMap persistentMap = (PersistentMap) this;
        // The key view uses the same MapEntryView class as entrySet, with mode 1 instead of 0.
        return new MapEntryView(persistentMap, 1);
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return ((PersistentMap) this).size;
    }

    @Override
    public final String toString() {
        // Joins the entries with ", " between "{" and "}", and DispatchLambda formats each entry.
        return Lists.joinToString(entrySet(), ", ", "{", "}", new DispatchLambda(this, 1), 24);
    }

    @Override // java.util.Map
    public final Collection values() {
        PersistentMap persistentMap = (PersistentMap) this;
        return new ValuesView(persistentMap);
    }
}

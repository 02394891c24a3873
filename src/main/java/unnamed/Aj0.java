/*
 * Wraps a map of entries and exposes it as an iterable of pairs. Equality compares the two maps
 * through Checks.i, the hash is the map's hash, and toString prints the map. n wraps
 * EmptyValues.EMPTY_MAP.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class Aj0 implements Iterable, KMappedMarker {
    /**
     * Shared instance that wraps the empty map.
     */
    public static final Aj0 n = new Aj0(EmptyValues.EMPTY_MAP);
    public final Map m;

    public Aj0(Map entries) {
        this.m = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Aj0) {
            Map otherEntries = ((Aj0) other).m;
            // Instances are equal when Checks.i holds for their two maps. hashCode is the map's hash.
            if (Checks.i(this.m, otherEntries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return m.hashCode();
    }

    @Override
    public final Iterator iterator() {
        Map entries = this.m;
        // Builds a new list on each call, so an iterator already handed out does not see later
        // changes to the map. Any non-null value throws ClassCastException partway through, so
        // every Pair returned has a null second element.
        ArrayList list = new ArrayList<>(entries.size());
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            String key = (String) entry.getKey();
            // Only null values are accepted here
            if (entry.getValue() != null) {
                throw new ClassCastException();
            }
            list.add(new Pair(key, null));
        }
        return list.iterator();
    }

    @Override
    public final String toString() {
        return "Parameters(entries=" + m + ")";
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class Aj0 implements Iterable, CZ {
    /**
     * Shared instance that wraps kH.m.
     */
    public static final Aj0 n = new Aj0(kH.m);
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
        // The iterator walks a list built at call time, so later map changes are not seen.
        ArrayList list = new ArrayList<>(entries.size());
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            String key = (String) entry.getKey();
            // Only null values are accepted here
            if (entry.getValue() != null) {
                throw new ClassCastException();
            }
            list.add(new pj0(key, null));
        }
        return list.iterator();
    }

    @Override
    public final String toString() {
        return "Parameters(entries=" + m + ")";
    }
}

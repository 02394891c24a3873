package unnamed;

import java.util.HashMap;

public final class KeyedCache extends IterationSafeMap {

    public final HashMap entries = new HashMap<>();

    @Override
    public final MapEntry get(Object k) {
        return (MapEntry) entries.get(k);
    }

    /**
     * Stores the key in the parent map and its entry in entries, so get() finds it.
     */
    @Override
    public final Object putIfAbsent(Object k, Object v) {
        Object result = super.putIfAbsent(k, v);
        entries.put(k, super.get(k));
        return result;
    }

    /**
     * Removes the key from both the parent map and entries, so get() stops returning it.
     */
    @Override
    public final Object remove(Object k) {
        Object result = super.remove(k);
        entries.remove(k);
        return result;
    }
}

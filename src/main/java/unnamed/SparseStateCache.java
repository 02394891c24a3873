/*
 * Caches StateEntry objects per int key in a SparseArray, creating each one on its first lookup.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseStateCache {
    public SparseArray entries;
    public int size;
    public Set keys;

    public final StateEntry getOrCreate(int key) {
        SparseArray<StateEntry> cache = this.entries;
        StateEntry entry = cache.get(key);
        // A missing key gets a new entry that is stored, so later lookups return that same entry.
        if (entry == null) {
            entry = new StateEntry();
            cache.put(key, entry);
        }
        return entry;
    }
}

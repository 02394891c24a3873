package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

/**
 * A restart scope's tracking of what it read: {@link #table} maps each state read to the
 * {@link #generation} (recomposition token) it was last read in, {@link #observer} the derived
 * states read to the value they had. After a recomposition the entries of older generations are
 * dropped (StateLambda kind 0).
 */
public final class TrackedScope {
    public int generation;
    public MutableObjectIntMap<Object> table;
    public MutableScatterMap<Object, Object> observer;

    /** Records that {@code state} was read in the current generation. */
    public void recordRead(Object state) {
        if (table == null) {
            table = new MutableObjectIntMap<>(6);
        }
        table.set(state, generation);
    }
}

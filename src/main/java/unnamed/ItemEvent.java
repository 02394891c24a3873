package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

/**
 * A composition's read bookkeeping: {@link #items} maps each observed state to the scope (or the
 * MutableScatterSet of scopes) that read it, {@link #pending} holds the derived states whose
 * dependencies are observed.
 */
public final class ItemEvent implements AppEvent {
    public final MutableScatterMap<Object, Object> items = new MutableScatterMap<>(6);
    public final MutableScatterSet<Object> pending = new MutableScatterSet<>(6);
}

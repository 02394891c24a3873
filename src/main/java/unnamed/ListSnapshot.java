/*
 * Bundles a label, a millisecond timestamp and two lists exposed only as read-only views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSnapshot {
    public final String label;
    public final long timestampMs;
    public final List items;
    public final List tags;

    public ListSnapshot(String label, long timestampMs, ArrayList items, List tags) {
        this.label = label;
        this.timestampMs = timestampMs;
        // unmodifiableList wraps without copying, so later changes to the passed lists still show
        // through.
        this.items = Collections.unmodifiableList(items);
        this.tags = Collections.unmodifiableList(tags);
    }
}

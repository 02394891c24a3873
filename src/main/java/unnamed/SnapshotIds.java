package unnamed;

import java.util.Arrays;

/** An immutable set of snapshot ids (the snapshots a new snapshot must not see as applied). */
public final class SnapshotIds {
    public static final SnapshotIds EMPTY = new SnapshotIds(new long[0]);
    private final long[] ids;

    private SnapshotIds(long[] sortedIds) {
        this.ids = sortedIds;
    }

    public boolean get(long id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }

    /** This set with {@code id} added. */
    public SnapshotIds set(long id) {
        if (get(id)) {
            return this;
        }
        long[] more = Arrays.copyOf(ids, ids.length + 1);
        more[ids.length] = id;
        Arrays.sort(more);
        return new SnapshotIds(more);
    }

    /** This set without {@code id}. */
    public SnapshotIds clear(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at < 0) {
            return this;
        }
        long[] fewer = new long[ids.length - 1];
        System.arraycopy(ids, 0, fewer, 0, at);
        System.arraycopy(ids, at + 1, fewer, at, ids.length - at - 1);
        return new SnapshotIds(fewer);
    }

    public int size() {
        return ids.length;
    }
}

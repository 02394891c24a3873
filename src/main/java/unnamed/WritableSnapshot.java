package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot writes may be made in, with its own id and the ids it must not see as applied. In
 * this runtime writes reach every reader at once, so applying has nothing left to publish; the
 * observers hear reads and writes while the snapshot is current (writes also reach the global
 * write observers).
 */
public final class WritableSnapshot extends Snapshot {
    public final SnapshotIds invalid;
    private final Function1 readObserver;
    private final Function1 writeObserver;
    private boolean applied;

    public WritableSnapshot(long snapshotId, SnapshotIds invalid, Function1 readObserver, Function1 writeObserver) {
        super(snapshotId);
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return SnapshotManager.mergeObservers(writeObserver, SnapshotManager.global.getWriteObserver());
    }

    /** Ends the snapshot's changes; true (they were visible all along). Once only. */
    public boolean apply() {
        if (applied || isDisposed()) {
            throw new IllegalStateException("Unsupported operation on a snapshot that has been applied or disposed");
        }
        applied = true;
        return true;
    }
}

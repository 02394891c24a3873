package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A scope of state observation on one thread. The runtime applies every {@link MutableState} write
 * at once (there is one state world, no isolated copies), so a snapshot here is what the callers
 * use it for: while it is entered on a thread, its read observer hears every state read made
 * there outside composition and its write observer every write. Entering installs the read
 * observer through {@link MutableState}'s thread-local hook; {@link #restore} puts back what was
 * there before. Writes reach the write observers through the listener {@link SnapshotManager}
 * registers.
 */
public abstract class Snapshot {
    /** The thread that made the snapshot; nested and transparent snapshots are used on it alone. */
    public final long id;
    private boolean disposed;
    /** The read hook that was installed when this snapshot was entered. */
    private MutableState.ReadObserver outerReadHook;
    private final MutableState.ReadObserver readHook = state -> {
        Function1 observer = getReadObserver();
        if (observer != null) {
            observer.invoke(state);
        }
    };

    private final long snapshotId;

    protected Snapshot() {
        this(SnapshotManager.takeId());
    }

    protected Snapshot(long snapshotId) {
        this.id = SocksIcon.currentId();
        this.snapshotId = snapshotId;
    }

    /** This snapshot's own id (snapshots made later have larger ids). */
    public long getSnapshotId() {
        return snapshotId;
    }

    /** The thread's current snapshot, or the global one. */
    public static Snapshot getCurrent() {
        return SnapshotManager.current();
    }

    /** The observer told of each state read while this snapshot is current, or null. */
    public abstract Function1 getReadObserver();

    /** The observer told of each state written while this snapshot is current, or null. */
    public abstract Function1 getWriteObserver();

    /** Makes this the thread's current snapshot and returns the one it replaces (null for none). */
    public Snapshot enter() {
        if (disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
        Snapshot previous = (Snapshot) SnapshotManager.threadSnapshot.get();
        outerReadHook = MutableState.readObserver.get();
        SnapshotManager.threadSnapshot.set(this);
        MutableState.readObserver.set(readHook);
        return previous;
    }

    /** Leaves the thread's current snapshot and makes {@code previous} current again. */
    public static void restore(Snapshot previous) {
        Snapshot current = (Snapshot) SnapshotManager.threadSnapshot.get();
        if (current != null && current != previous) {
            MutableState.readObserver.set(current.outerReadHook);
            current.outerReadHook = null;
        }
        SnapshotManager.threadSnapshot.set(previous);
    }

    /** A snapshot nested in this one: it hears reads with {@code readObserver} and then this one's observer. */
    public Snapshot takeNested(Function1 readObserver) {
        return new ChildSnapshot(this, SnapshotManager.mergeObservers(readObserver, getReadObserver()));
    }

    /** Ends the snapshot; a disposed snapshot can't be entered again. Leaves the thread first when it is current there. */
    public void dispose() {
        if (SnapshotManager.threadSnapshot.get() == this) {
            restore(null);
        }
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}

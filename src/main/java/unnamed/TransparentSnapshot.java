package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot that only observes, over the global snapshot (or none): its observers can be swapped
 * while it is current, which is how a reader already inside one adds an observer for a block.
 * Writes still reach the parent's write observer (the global write observers).
 */
public final class TransparentSnapshot extends Snapshot {
    public final GlobalSnapshot parent;
    public Function1 readObserver;
    public Function1 writeObserver;
    /** Whether the parent's observers are told as well. */
    public final boolean mergeParentObservers;
    /** Whether disposing this snapshot disposes the parent too. */
    public final boolean ownsParent;

    public TransparentSnapshot(GlobalSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        this.parent = parent;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
        this.mergeParentObservers = mergeParentObservers;
        this.ownsParent = ownsParent;
    }

    @Override
    public Function1 getReadObserver() {
        return mergeParentObservers && parent != null ? SnapshotManager.mergeObservers(readObserver, parent.getReadObserver()) : readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        GlobalSnapshot outer = parent != null ? parent : SnapshotManager.global;
        return SnapshotManager.mergeObservers(writeObserver, outer.getWriteObserver());
    }

    @Override
    public void dispose() {
        super.dispose();
        if (ownsParent && parent != null) {
            parent.dispose();
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/** A snapshot nested in another one: it hears reads with its own observer (already merged with the parent's) and passes writes to the parent's write observer. */
public final class ChildSnapshot extends Snapshot {
    public final Snapshot parent;
    /** The read observer; cleared or replaced by callers that reuse this snapshot. */
    public Function1 observer;

    public ChildSnapshot(Snapshot parent, Function1 observer) {
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public Function1 getReadObserver() {
        return observer;
    }

    @Override
    public Function1 getWriteObserver() {
        return parent != null ? parent.getWriteObserver() : SnapshotManager.global.getWriteObserver();
    }
}

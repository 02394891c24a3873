package unnamed;

import kotlin.jvm.functions.Function1;

/** The snapshot every thread is in when it entered none: no read observer; writes go to the global write observers. */
public final class GlobalSnapshot extends Snapshot {
    private final Function1 writeObserver;

    public GlobalSnapshot(Function1 writeObserver) {
        this.writeObserver = writeObserver;
    }

    @Override
    public Function1 getReadObserver() {
        return null;
    }

    @Override
    public Function1 getWriteObserver() {
        return writeObserver;
    }

    /** The global snapshot lives as long as the process. */
    @Override
    public void dispose() {
    }
}

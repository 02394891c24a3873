package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The thread's current {@link Snapshot}, the global snapshot and the global write observers
 * ({@link #LISTENERS}, guarded by {@link #LOCK}). One write listener on {@link MutableState} tells
 * the writing thread's snapshot (or the global one) of every effective write.
 */
public final class SnapshotManager {
    public static final Object LOCK = new Object();
    /** LOCK under the spelling of the snapshot-id callers. */
    public static final Object lock = LOCK;
    /** The id the next snapshot takes (read and bumped under LOCK). */
    public static long nextId = 1L;
    /** Global write observers (Function1 of the written state), called by the global snapshot's write observer under LOCK. */
    public static final List<Function1> LISTENERS = new ArrayList<>();
    public static final ThreadLocal<Snapshot> threadSnapshot = new ThreadLocal<>();
    /** Its write observer is Mapper kind 17: every global write observer, under LOCK. */
    public static final GlobalSnapshot global = new GlobalSnapshot(new Mapper(17));

    static {
        MutableState.addWriteListener(state -> {
            Snapshot current = threadSnapshot.get();
            Function1 observer = (current != null ? current : global).getWriteObserver();
            if (observer != null) {
                observer.invoke(state);
            }
        });
    }

    private SnapshotManager() {
    }

    /** A new snapshot id (ids only grow). */
    public static long takeId() {
        synchronized (LOCK) {
            return nextId++;
        }
    }

    /** The thread's current snapshot, or the global one. */
    public static Snapshot current() {
        Snapshot current = threadSnapshot.get();
        return current != null ? current : global;
    }

    /**
     * A snapshot nested in {@code parent} that hears reads with {@code readObserver}, and with the
     * parent's read observer too when {@code mergeReadObserver}. Over no parent or the global
     * snapshot it is a transparent one.
     */
    public static Snapshot createNested(Snapshot parent, Function1 readObserver, boolean mergeReadObserver) {
        if (parent == null || parent instanceof GlobalSnapshot) {
            return new TransparentSnapshot((GlobalSnapshot) parent, readObserver, null, mergeReadObserver, false);
        }
        return new ChildSnapshot(parent, mergeReadObserver ? mergeObservers(readObserver, parent.getReadObserver()) : readObserver);
    }

    /** {@code readObserver} followed by {@code parentObserver} when {@code merge} (and both are set and differ). */
    public static Function1 withReadObserver(Function1 readObserver, Function1 parentObserver, boolean merge) {
        return merge ? mergeObservers(readObserver, parentObserver) : readObserver;
    }

    /** One observer that calls {@code first} then {@code second}; either alone when the other is null or both are the same. */
    public static Function1 mergeObservers(final Function1 first, final Function1 second) {
        if (first == null || first == second) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return state -> {
            first.invoke(state);
            second.invoke(state);
            return Unit.INSTANCE;
        };
    }

    /** Adds a global write observer; the returned function removes it. */
    public static Function0 registerGlobalWriteObserver(final Function1 observer) {
        synchronized (LOCK) {
            LISTENERS.add(observer);
        }
        return () -> {
            synchronized (LOCK) {
                LISTENERS.remove(observer);
            }
            return Unit.INSTANCE;
        };
    }
}

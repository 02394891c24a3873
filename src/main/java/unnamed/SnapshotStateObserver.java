package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Records which states a block read for a scope ({@link #observeReads}) and, once started, calls
 * the scope's change callback when one of them is written. The callbacks run through
 * {@code onChangedExecutor} (given a Function0 to invoke), which decides the thread.
 */
public final class SnapshotStateObserver {
    private final Function1 onChangedExecutor;
    /** Per state, the scopes that read it and the callback of each. */
    private final IdentityHashMap<Object, Map<Object, Function1>> readers = new IdentityHashMap<>();
    private Function0 unregister;
    private boolean paused;

    public SnapshotStateObserver(Function1 onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    /** Starts listening for writes; until then recorded reads notify nothing. */
    public void start() {
        if (unregister == null) {
            unregister = SnapshotManager.registerGlobalWriteObserver(this::onWrite);
        }
    }

    public void stop() {
        if (unregister != null) {
            unregister.invoke();
            unregister = null;
        }
    }

    /** Runs {@code block}, recording each state it reads (outside composition) against {@code scope}. */
    public void observeReads(final Object scope, final Function1 onValueChangedForScope, Function0 block) {
        clear(scope);
        if (paused) {
            block.invoke();
            return;
        }
        MutableState.observeReads(state -> {
            synchronized (readers) {
                Map<Object, Function1> scopes = readers.get(state);
                if (scopes == null) {
                    scopes = new HashMap<>();
                    readers.put(state, scopes);
                }
                scopes.put(scope, onValueChangedForScope);
            }
        }, block::invoke);
    }

    /** Runs {@code block} without recording its reads. */
    public void withNoObservations(Function0 block) {
        boolean wasPaused = paused;
        paused = true;
        try {
            MutableState.observeReads(null, block::invoke);
        } finally {
            paused = wasPaused;
        }
    }

    /** Forgets every read recorded for {@code scope}. */
    public void clear(Object scope) {
        synchronized (readers) {
            ArrayList<Object> emptied = new ArrayList<>();
            for (Map.Entry<Object, Map<Object, Function1>> entry : readers.entrySet()) {
                entry.getValue().remove(scope);
                if (entry.getValue().isEmpty()) {
                    emptied.add(entry.getKey());
                }
            }
            for (Object state : emptied) {
                readers.remove(state);
            }
        }
    }

    public void clear() {
        synchronized (readers) {
            readers.clear();
        }
    }

    private Object onWrite(Object state) {
        final Map<Object, Function1> scopes;
        synchronized (readers) {
            Map<Object, Function1> found = readers.remove(state);
            if (found == null) {
                return Unit.INSTANCE;
            }
            scopes = found;
        }
        // A scope that read several written states is told once per write, as its reads were recorded.
        final Set<Map.Entry<Object, Function1>> entries = new HashSet<>(scopes.entrySet());
        onChangedExecutor.invoke((Function0) () -> {
            for (Map.Entry<Object, Function1> entry : entries) {
                entry.getValue().invoke(entry.getKey());
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * An observable value. Reading it inside a composable records the reading restart scope; writing a
 * value that differs (by equals, or by identity for a referential state) invalidates those scopes so
 * the next frame recomposes them. Reads outside composition (layout, drawing) are reported to
 * {@link #readObserver} when one is set. Writes are allowed from any thread.
 */
public class MutableState<T> {
    /** Notified of reads made outside composition on the thread that set it (the host's layout and draw). */
    public interface ReadObserver {
        void onRead(MutableState<?> state);
    }

    /** Notified of every effective write, from the writing thread. */
    public interface WriteListener {
        void onWrite(MutableState<?> state);
    }

    static final ThreadLocal<ReadObserver> readObserver = new ThreadLocal<>();
    private static final ArrayList<WriteListener> writeListeners = new ArrayList<>();

    private volatile Object value;
    private final boolean referential;
    private final Set<RestartScope> readers = Collections.newSetFromMap(new WeakHashMap<RestartScope, Boolean>());

    public MutableState(T value) {
        this(value, false);
    }

    /** For states that compute their value elsewhere (they override {@link #getValue()}). */
    protected MutableState() {
        this(null, false);
    }

    public MutableState(T value, boolean referential) {
        this.value = value;
        this.referential = referential;
    }

    /** Runs {@code block} with {@code observer} told of every state read outside composition on this thread. */
    public static void observeReads(ReadObserver observer, Runnable block) {
        ReadObserver previous = readObserver.get();
        readObserver.set(observer);
        try {
            block.run();
        } finally {
            readObserver.set(previous);
        }
    }

    public static void addWriteListener(WriteListener listener) {
        synchronized (writeListeners) {
            writeListeners.add(listener);
        }
    }

    public static void removeWriteListener(WriteListener listener) {
        synchronized (writeListeners) {
            writeListeners.remove(listener);
        }
    }

    /** Records the current reader (restart scope or read observer) of this state. */
    protected final void recordRead() {
        Composer composer = Composer.active;
        if (composer != null && android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            RestartScope scope = composer.currentScope();
            if (scope != null) {
                synchronized (readers) {
                    readers.add(scope);
                }
                return;
            }
        }
        ReadObserver observer = readObserver.get();
        if (observer != null) {
            observer.onRead(this);
        }
    }

    /** Invalidates every scope that read this state and tells the write listeners. */
    protected final void notifyWrite() {
        ArrayList<RestartScope> scopes;
        synchronized (readers) {
            scopes = new ArrayList<>(readers);
            readers.clear();
        }
        for (RestartScope scope : scopes) {
            if (scope != null) {
                scope.invalidate();
            }
        }
        ArrayList<WriteListener> listeners;
        synchronized (writeListeners) {
            if (writeListeners.isEmpty()) {
                return;
            }
            listeners = new ArrayList<>(writeListeners);
        }
        for (WriteListener listener : listeners) {
            listener.onWrite(this);
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        recordRead();
        return (T) value;
    }

    public void setValue(T newValue) {
        Object old = value;
        if (referential ? old == newValue : old == null ? newValue == null : old.equals(newValue)) {
            return;
        }
        value = newValue;
        notifyWrite();
    }

    /** The mutation policy new values are compared by ({@link Policies}). */
    public Object getPolicy() {
        return referential ? Policies.referentialPolicy : Policies.structuralPolicy;
    }

    /** The value without recording a read. */
    @SuppressWarnings("unchecked")
    public T peek() {
        return (T) value;
    }

    /** value(): the value, read as getValue() reads it. */
    public Object value() {
        return getValue();
    }

    /** current(): the value, read as getValue() reads it (the carrier screen's spelling). */
    public Object current() {
        return getValue();
    }

    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    @SuppressWarnings("unchecked")
    public void setIntValue(int newValue) {
        setValue((T) Integer.valueOf(newValue));
    }

    // Int-state spellings of some callers (QueryState).
    public int getInt() {
        return getIntValue();
    }

    public int selectedIndex() {
        return getIntValue();
    }

    public int index() {
        return getIntValue();
    }

    public void setIndex(int newValue) {
        setIntValue(newValue);
    }

    public void setInt(int newValue) {
        setIntValue(newValue);
    }

    public long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    @SuppressWarnings("unchecked")
    public void setLongValue(long newValue) {
        setValue((T) Long.valueOf(newValue));
    }

    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    @SuppressWarnings("unchecked")
    public void setFloatValue(float newValue) {
        setValue((T) Float.valueOf(newValue));
    }

    public int intValue() {
        return getIntValue();
    }

    public float floatValue() {
        return getFloatValue();
    }

    public T component1() {
        return getValue();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}

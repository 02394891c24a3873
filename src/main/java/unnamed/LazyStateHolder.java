/*
 * Holds a value computed on first request and cached for every later call. getValue reads the
 * volatile field without locking once it is set; only calls made before then take the lock, where
 * the initializer runs and is released.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

/**
 * kotlin.Lazy in SYNCHRONIZED mode (SynchronizedLazyImpl copy): the initializer runs once, under
 * this object's lock, and is dropped afterwards.
 */
public final class LazyStateHolder implements Lazy, Serializable {
    private ActionCallback initializer;
    private volatile Object value = UNINITIALIZED_VALUE.INSTANCE;

    public LazyStateHolder(ActionCallback initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock so that a thread that waited while another computed the
            // value returns that value instead of running the initializer a second time.
            if (value == UNINITIALIZED_VALUE.INSTANCE) {
                value = initializer.invoke();
                // Dropping the initializer lets whatever it captured be collected once the value
                // exists.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

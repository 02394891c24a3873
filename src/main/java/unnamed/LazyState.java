/*
 * Lazily computes a value. The first getValue call while value still holds the UNINITIALIZED_VALUE
 * sentinel runs the initializer, stores its result and drops the initializer; later calls return
 * the stored result. isInitialized and toString test the same sentinel, so toString never triggers
 * the computation.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

public final class LazyState implements Lazy, Serializable {
    public ActionCallback initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            ActionCallback actionCallback = this.initializer;
            Checks.checkNotNull(actionCallback);
            this.value = actionCallback.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.value == UNINITIALIZED_VALUE.INSTANCE ? "Lazy value not initialized yet." : String.valueOf(getValue());
    }
}

/*
 * Process-wide singleton holding an empty-value sentinel and one untyped AtomicReference for
 * shared state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public static final AtomicHolder INSTANCE = new AtomicHolder();
    public static final EmptyValue EMPTY = new EmptyValue();
    public final AtomicReference atomicRef = new AtomicReference();
}

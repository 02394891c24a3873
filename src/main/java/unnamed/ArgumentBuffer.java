/*
 * Holds a coroutine context and two arrays of the same length, sized by the constructor argument,
 * with a public fill counter that starts at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ArgumentBuffer {
    public int filled;
    public final CoroutineContext owner;
    public final Object[] values;
    public final ThreadContextElement[] children;

    public ArgumentBuffer(int i, CoroutineContext coroutineContext) {
        this.owner = coroutineContext;
        this.values = new Object[i];
        this.children = new ThreadContextElement[i];
    }
}

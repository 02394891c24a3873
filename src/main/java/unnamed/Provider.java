/*
 * Contract for objects that expose a CoroutineContext through getOwner.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Provider {
    CoroutineContext getOwner();
}

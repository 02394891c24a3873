package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Context keys the UI reads from a coroutine context. [KEY] finds the element that paces the
 * frames: the runtime's frames run on the main dispatcher (Choreographer), so that is the interceptor.
 */
object ElementKeys {
    @JvmField
    val KEY: CoroutineContext.Key<*> = ContinuationInterceptor
}

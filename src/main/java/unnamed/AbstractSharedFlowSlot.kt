package unnamed

import kotlin.coroutines.Continuation

/**
 * A collector's place in a shared flow. Both calls run under the flow's lock; freeLocked hands back
 * the continuations to resume once the lock is released.
 */
internal abstract class AbstractSharedFlowSlot<F> {
    abstract fun allocateLocked(flow: F): Boolean

    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}

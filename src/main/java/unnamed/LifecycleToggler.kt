/*
 * Turns a status count into sharing commands: a positive count emits START, anything else emits
 * STOP at once and resets the replay cache only after waiting Long.MAX_VALUE ms.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand as LifecycleEvent
import kotlinx.coroutines.flow.SharingStarted as Scheduler

class LifecycleToggler(private val scheduler: Scheduler) {
    suspend fun toggle(lifecycle: FlowCollector<LifecycleEvent>, status: Int) {
        if (status > 0) {
            lifecycle.emit(LifecycleEvent.START)
        } else {
            delay(0L)
            lifecycle.emit(LifecycleEvent.STOP)
            delay(Long.MAX_VALUE)
            lifecycle.emit(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}

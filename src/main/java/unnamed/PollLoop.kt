/*
 * Loops forever: waits on the owner's trigger, and when a pending task exists, first awaits a
 * frame from the context's frame clock and then runs the task.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class PollLoop(private val owner: ReconnectState) {
    suspend fun run() {
        owner.trigger?.await()
        do {
            if (owner.pending != null) {
                val state = max0ListRec(14)
                val beginIndex = FrameClocks.clockOf(coroutineContext)
                beginIndex.awaitFrame(FrameCallback(1, state))

                // Read again after the frame wait, because pending can change while suspended.
                val u = owner.pending
                if (u != null) (u as PendingTask).execute()
            }
            val nextTrigger = owner.trigger
            nextTrigger?.await()
        } while (true)
    }
}

/*
 * Hands out collector slots from a lazily allocated array that doubles when full, with all slot
 * bookkeeping done under a lock on this object. freeSlot releases a slot through freeLocked and
 * resumes the continuations it returns. Both paths report +1 or -1 to an optional subscription
 * counter after leaving the lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Base class for shared flows that hand out slots to their collectors.
 */
internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null // allocated when needed
        private set
    private var slotCount = 0
    private var nextIndex = 0
    private var subscriptionCount: SubscriptionCounter? = null

    /**
     * Created on first request and seeded with the current slotCount under the same lock as
     * allocation, so later +1/-1 updates start from the right value.
     */
    protected fun getSubscriptionCount(): SubscriptionCounter = synchronized(this) {
        subscriptionCount
            ?: SubscriptionCounter(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).apply {
                reset(slotCount)
                subscriptionCount = this
            }
    }

    protected abstract fun createSlot(): S
    protected abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        val subscriptionCount: SubscriptionCounter?
        val slot = synchronized(this) {
            val slots = when (val curSlots = slots) {
                null -> createSlotArray().also { slots = it }
                else -> if (slotCount >= curSlots.size) {
                    curSlots.copyOf(2 * curSlots.size).also { slots = it }
                } else {
                    curSlots
                }
            }
            var index = nextIndex
            var slot: S
            // Stops at the first slot whose allocateLocked returns true; the next search starts
            // just after it, wrapping to 0.
            while (true) {
                slot = slots[index]
                    ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                @Suppress("UNCHECKED_CAST")
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break
            }
            nextIndex = index
            slotCount++
            subscriptionCount = this.subscriptionCount
            slot
        }
        // Reported outside the lock, using the counter captured inside it.
        subscriptionCount?.update(1)
        return slot
    }

    fun freeSlot(slot: S) {
        val subscriptionCount: SubscriptionCounter?
        val emitterList = synchronized(this) {
            slotCount--
            subscriptionCount = this.subscriptionCount
            // Reset the index back to zero when the number of slots goes to zero
            if (slotCount == 0) nextIndex = 0
            @Suppress("UNCHECKED_CAST")
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resume the continuations handed back by the freed slot
        val length = emitterList.size
        // Resumed only after the lock is released; null entries are skipped.
        for (index in 0..<length) {
            emitterList[index]?.resumeWith(Result.success(Unit))
        }
        subscriptionCount?.update(-1)
    }

}

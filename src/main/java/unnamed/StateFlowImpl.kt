/*
 * Keeps one current value that collectors follow. setValue stores it under a lock and then wakes
 * each collector slot. collect emits the value whenever it differs from the last one emitted, then
 * parks on its slot until notified. A null value is stored as the NULL marker, so in collect a
 * null previousState can mean that nothing was emitted yet. Slots move between NONE, PENDING and a
 * parked continuation. The sequence counter folds updates that overlap into one delivery pass.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FusibleFlow
import unnamed.StateFlowSlot.Companion.NONE
import unnamed.StateFlowSlot.Companion.NULL
import unnamed.StateFlowSlot.Companion.PENDING

internal class StateFlowImpl(initial: Any?) : AbstractSharedFlow<StateFlowSlot>(), FusibleFlow<Any?> {
    /**
     * Holds the current value, with NULL in place of null; reads and writes go through
     * stateUpdater.
     */
    @Volatile
    private var `_state$volatile`: Any?

    // Odd while an update is being delivered to the slots
    @JvmField
    var sequence = 0

    init {
        this.`_state$volatile` = initial
    }

    val value: Any?
        get() {
            val state = stateUpdater.get(this)
            return if (state === NULL) null else state
        }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The slot is freed in finally, so cancellation or a failing collector also releases it.
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var previousState: Any? = null
            while (true) {
                val newState: Any? = stateUpdater.get(this) // atomic read
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // Values that are equal are skipped, so setting 3 twice emits once; the first pass
                // always emits because previousState starts as null.
                if (previousState == null || previousState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    previousState = newState
                }
                // A pending update is taken at once, otherwise wait until the slot is made pending
                if (slot.state.getAndSet(NONE)!! === PENDING) continue
                // The continuation parks only while the slot is still NONE; if an update has set
                // PENDING in between, it resumes at once and the next pass reads the new value.
                suspendCancellableCoroutine<Unit> { cont ->
                    while (true) {
                        if (slot.state.compareAndSet(NONE, cont)) break
                        if (slot.state.get() !== NONE) {
                            cont.resume(Unit)
                            break
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    fun setValue(value: Any?) {
        // A null expectedState makes this an unconditional set.
        updateValue(null, value ?: NULL)
    }

    /**
     * Delegates to setValue and never suspends.
     */
    suspend fun emit(value: Any?) {
        setValue(value)
    }

    override fun createSlot() = StateFlowSlot()

    /**
     * The first slot array has room for 2 slots.
     */
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    fun updateValue(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = stateUpdater.get(this) // atomic read
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true
            stateUpdater.set(this, newState) // atomic write
            curSequence = sequence
            if (curSequence and 1 != 0) { // the running delivery picks up this value as well
                sequence = curSequence + 2
                return true
            }
            // Example: sequence 4 becomes 5 here. A concurrent update sees 5, sets 7 and returns.
            // The check below sees 7 instead of 5, reads the slots again and runs another pass,
            // then ends at 8.
            curSequence++
            sequence = curSequence
            curSlots = slots
        }
        while (true) {
            val slotsToNotify = curSlots
            if (slotsToNotify != null) {
                for (slot in slotsToNotify) {
                    if (slot == null) continue
                    val slotState = slot.state
                    while (true) {
                        val current = slotState.get() ?: break
                        if (current === PENDING) break
                        // NONE turns into PENDING so a collector between polls sees the update; a
                        // parked continuation is swapped back to NONE and resumed. A failed
                        // compareAndSet retries.
                        if (current === NONE) {
                            if (slotState.compareAndSet(current, PENDING)) break
                            continue
                        }
                        if (slotState.compareAndSet(current, NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (current as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // If no update came during the pass, the sequence becomes even again and delivery
                // ends.
                if (sequence == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = sequence
            }
        }
    }

    /**
     * Any other capacity or overflow mode is passed, with the context, to LazyLayoutChild.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // Fusions that keep the latest value only return the state flow itself
        return if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND
        ) this else LazyLayoutChild(this, context, capacity, onBufferOverflow) as Flow<Any?>
    }

    companion object {
        /**
         * Updates the volatile state field by its name, so this string must match the field's
         * declared name.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater<StateFlowImpl, Any?>(StateFlowImpl::class.java, Any::class.java, "_state\$volatile")
    }
}

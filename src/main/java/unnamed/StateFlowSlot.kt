package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

/**
 * A StateFlowImpl collector's slot. Its state is null while free, NONE while the collector waits
 * for nothing, PENDING when an update arrived, or the collector's suspended continuation.
 */
internal class StateFlowSlot : AbstractSharedFlowSlot<StateFlowImpl>() {
    @JvmField
    val state = AtomicReference<Any?>(null)

    override fun allocateLocked(flow: StateFlowImpl): Boolean {
        if (state.get() != null) return false
        state.set(NONE)
        return true
    }

    override fun freeLocked(flow: StateFlowImpl): Array<Continuation<Unit>?> {
        state.set(null)
        return arrayOf()
    }

    companion object {
        @JvmField
        val NONE = Any()

        @JvmField
        val PENDING = Any()

        /** Stands for a null value in the state flow. */
        @JvmField
        val NULL = Any()
    }
}

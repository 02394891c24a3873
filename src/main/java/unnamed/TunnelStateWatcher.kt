package unnamed

import kotlinx.coroutines.CoroutineScope

class TunnelStateWatcher(
    private val target: Any?,
    private val gate: ConnectionGate,
    private val converterState: ValueHolder<ValueConverter?>,
    private val callbackState: ValueHolder<((Any?) -> Unit)?>,
) {
    suspend fun watch(scope: CoroutineScope) {
        val current = gate.state.value
        // Returns early when the gate already holds the target state, so neither the wait nor the
        // callback runs.
        if (target == current) return
        val converter = converterState.value
        gate.awaitConnection(target, converter)
        // The callback receives the status read after the connection wait has finished.
        callbackState.value?.invoke(gate.currentStatus())
    }
}

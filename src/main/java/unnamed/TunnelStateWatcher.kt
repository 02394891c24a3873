package unnamed

import kotlinx.coroutines.CoroutineScope

class TunnelStateWatcher(
    private val target: Any?,
    private val gate: Animatable<Any?>,
    private val converterState: MutableState<AnimationSpec?>,
    private val callbackState: MutableState<((Any?) -> Unit)?>,
) {
    suspend fun watch(scope: CoroutineScope) {
        val current = gate.targetValue
        // Returns early when the animation already heads for the target, so neither the animation
        // nor the listener runs.
        if (target == current) return
        val converter = converterState.value
        gate.animateTo(target, converter)
        // The listener receives the value read once the animation has finished.
        callbackState.value?.invoke(gate.currentValue())
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The frame loop of an [AnimationGroup] (its launched effect): steps the group every frame, and
 * while animations are scaled to 0 waits until they run again. [state] holds a time that replaces
 * the frame time when set.
 */
class RetryLoop(
    private val state: MutableState<Any?>,
    private val animation: AnimationGroup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : EffectBlock {
    suspend fun run(scope: CoroutineScope) {
        val retry = RetryState(progress = 1f)
        // Never exits on its own; only cancellation or an exception ends it.
        while (true) {
            animation.launchStep(state, retry, scope)
            // Waits for a retry only when the step left progress at zero; otherwise the next step
            // starts at once.
            if (retry.progress == 0f) {
                animation.awaitRetry(retry, scope)
            }
        }
    }

    /** The effect's compiled form: invoke(scope, continuation) runs [run] in the effect's scope. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run(it) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/** One frame of the group: [DispatchFunction] kind 9 steps every child. */
private suspend fun AnimationGroup.launchStep(state: MutableState<Any?>, retry: RetryState, scope: CoroutineScope) {
    val context = Provider { scope.coroutineContext }
    withFrameNanos(DispatchFunction(this, retry, context, state, 9))
}

/** Waits, frame by frame, until animations are no longer scaled to 0. */
private suspend fun AnimationGroup.awaitRetry(retry: RetryState, scope: CoroutineScope) {
    while (v(scope.coroutineContext) == 0f) {
        withFrameNanos { }
    }
    retry.progress = v(scope.coroutineContext)
}

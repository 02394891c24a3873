package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryLoop(
    private val state: ValueHolder<Boolean>,
    private val animation: ItemAnimationState,
) {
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
}

package unnamed

import kotlin.coroutines.coroutineContext

// Up to ten attempts, each one preceded by a wait; stops at the first success.
private suspend fun retryAction(target: Any?, action: FocusRequester) {
    target ?: return
    repeat(10) {
        withFrameNanos(SettingsLambda(14))
        // Exceptions are swallowed; ten failures end the loop without rethrowing.
        val result = runCatching { action.perform() }
        if (result.isSuccess) return
    }
}

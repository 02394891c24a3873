package unnamed

import kotlinx.coroutines.delay

suspend fun retryLoop2(items: List<*>, target: FocusRequester) {
    if (items.isEmpty()) return
    // Up to 10 attempts, 16 ms apart, until the call no longer throws
    repeat (10) {
        // runCatching also catches cancellation; the following delay then rethrows it.
        val result = runCatching { FocusRequester.requestFocus(target) }
        if (result.isSuccess) return
        delay(16L)
    }
}

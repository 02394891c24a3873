package unnamed

import kotlinx.coroutines.delay

suspend fun taskRunner(handler: FocusRequester) {
    delay(60)
    // Errors from perform become a failure result instead of propagating.
    try {
        handler.perform()
    } catch (e: Throwable) {
        ResultSupport.createFailure(e)
    }
}

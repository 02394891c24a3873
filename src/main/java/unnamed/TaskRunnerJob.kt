package unnamed

import kotlinx.coroutines.delay

suspend fun taskRunner(handler: ActionHandler) {
    delay(60)
    // Errors from perform go to ResultUtils.fromError instead of propagating.
    try {
        handler.perform()
    } catch (e: Throwable) {
        ResultUtils.fromError(e)
    }
}

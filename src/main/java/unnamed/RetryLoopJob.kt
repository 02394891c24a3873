package unnamed

import kotlinx.coroutines.delay

suspend fun retryLoop(body: ActionHandler, reconnectEnabled: MutableState<String?>) {
    if (reconnectEnabled.value != null) return

    // Up to 10 tries, 16 ms apart; stops at the first non-Failure result.
    repeat(10) {
        val shouldStop = try {
            body.perform() !is Failure
        } catch (ex: Throwable) {
            ResultUtils.fromError(ex)
            null
        }
        if (shouldStop == true) return

        delay(16)
    }
}

/*
 * Calls perform up to ten times, 16 ms apart, and stops at the first result that is not a failure.
 * Nothing runs if reconnectEnabled already holds a value.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun retryLoop(body: FocusRequester, reconnectEnabled: MutableState<String?>) {
    if (reconnectEnabled.value != null) return

    repeat(10) {
        val shouldStop = try {
            !ResultSupport.isFailure(body.perform())
        } catch (ex: Throwable) {
            ResultSupport.createFailure(ex)
            null
        }
        if (shouldStop == true) return

        delay(16)
    }
}

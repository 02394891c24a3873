package unnamed

import kotlinx.coroutines.delay

/**
 * Waits 60 ms and asks for focus, ignoring any failure.
 */
suspend fun FocusRequester.cerrarafter() {
    // If the coroutine is cancelled during this delay, requestFocus is never called.
    delay(60)
    runCatching { requestFocus() }
}

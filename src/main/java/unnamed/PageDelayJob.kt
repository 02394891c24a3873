/*
 * Suspends for delayMs, then calls refreshAfterDelay on the view model.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun MainViewModel.pageDelay(delayMs: Long) {
    delay(delayMs)
    refreshAfterDelay()
}

/*
 * Waits 20 seconds, then resets the view model to zero.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedReset(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        delay(20L * 1000L)
        viewModel.resetTo(0L)
    }
}

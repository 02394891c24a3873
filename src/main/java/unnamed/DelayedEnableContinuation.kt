/*
 * Waits the given number of hours, then sets the view model's enabled state to true.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun DelayedEnableContinuation(hours: Int, viewModel: MainViewModel) {
    val delayMs = hours * 3600000L
    delay(delayMs)
    viewModel.enabledState.setValue(true)
}

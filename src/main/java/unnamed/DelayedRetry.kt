/*
 * Waits 250 milliseconds, then calls viewModel.refresh() once.
 */
package unnamed

import kotlinx.coroutines.delay

internal class DelayedRetry(
    private val viewModel: MainViewModel,
) : suspendcodeunit2 {
    var state: Int = 0

    override suspend fun run() {
        delay(250L)
        viewModel.refresh()
    }
}

/*
 * Cancels and awaits the previous job, then sets the indicator to 1 and, when blink is set,
 * toggles it every 500 ms until cancelled; on any exit the indicator is reset to 0 and the
 * exception is rethrown.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

class PulseLoop(private val scopeHolder: Job?, private val view: OpScope) {
    suspend fun run() {
        scopeHolder?.run {
            cancel(null)
            join()
        }
        try {
            with(view) {
                indicator.floatValue = 1f
                // Without blinking the indicator stays on until cancelled.
                if (!blink) awaitCancellation()
                delay(500L)
                while (true) {
                    indicator.floatValue = 0f
                    delay(500L)
                    indicator.floatValue = 1f
                    delay(500L)
                }
            }
        } catch (e: Throwable) {
            view.indicator.floatValue = 0f
            throw e
        }
    }
}

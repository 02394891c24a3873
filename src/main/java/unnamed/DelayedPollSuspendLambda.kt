/*
 * Waits for the second press of a double tap: any down that comes sooner than the view
 * configuration's minimum double-tap time after the first up is skipped, and the first later down
 * is returned.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

class DelayedPollSuspendLambda(val firstUp: PointerInputChange) :
    suspend (AwaitPointerEventScope) -> PointerInputChange {

    override suspend fun invoke(scope: AwaitPointerEventScope): PointerInputChange {
        // A down only counts once the minimum time after the first up has passed
        val minTime = scope.viewConfiguration.doubleTapMinTimeMillis + firstUp.uptimeMillis
        var returnedChange: PointerInputChange

        // Example: with the first up at 1000 ms and a 40 ms minimum, a down at 1020 is skipped and
        // a down at 1045 ends the loop.
        do {
            returnedChange = scope.awaitFirstDown()
        } while (returnedChange.uptimeMillis < minTime)
        return returnedChange
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Once the import's counts are there, the continue button takes the focus (after the frame that shows it). */
class n3(private val server: RefreshCounts?, private val focus: FocusRequester, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        if (server != null) {
            withFrameMillis { }
            try {
                focus.requestFocus()
            } catch (notAttached: IllegalStateException) {
                ErrorLog.logError(notAttached)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

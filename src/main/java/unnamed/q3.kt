package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The setup form's first field takes the focus once it is composed (again when the source kind changes). */
class q3(private val focus: FocusRequester, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        withFrameMillis { }
        try {
            focus.requestFocus()
        } catch (notAttached: IllegalStateException) {
            ErrorLog.logError(notAttached)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

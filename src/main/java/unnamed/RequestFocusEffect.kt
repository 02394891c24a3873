package unnamed

import kotlin.coroutines.Continuation

/** The effect body that gives [focusRequester] the focus once its node is attached. */
class RequestFocusEffect(private val focusRequester: FocusRequester, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        try {
            focusRequester.requestFocus()
        } catch (notAttached: IllegalStateException) {
            ErrorLog.logError(notAttached)
        }
        return Unit
    }
}

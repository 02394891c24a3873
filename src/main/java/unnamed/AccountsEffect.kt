package unnamed

import kotlin.coroutines.Continuation

/** The effect of the account dialog: once it lists accounts, the focus goes to its first button. */
class AccountsEffect(
    private val accounts: List<*>,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (accounts.isNotEmpty()) {
            try {
                focusRequester.requestFocus()
            } catch (notAttached: IllegalStateException) {
                ErrorLog.logError(notAttached)
            }
        }
        return Unit
    }
}

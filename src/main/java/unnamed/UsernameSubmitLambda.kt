package unnamed

/** Keeps the user name entered in the login dialog and moves it on to the password step. */
class UsernameSubmitLambda(
    private val username: MutableState<String>,
    private val dialogMode: MutableState<String?>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        username.value = (value as String).trim()
        dialogMode.value = "pass"
        return Unit
    }
}

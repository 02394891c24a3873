package unnamed

/** Closes an input step of a dialog (kinds 11 user name, 12 password): no mode is shown any more. */
class CloseInputLambda(@JvmField val kind: Int, private val dialogMode: MutableState<String?>) : () -> Any? {
    override fun invoke(): Any? {
        dialogMode.value = null
        return Unit
    }
}

package unnamed

/** onFocusChanged of a card (kinds 7 channel row, 8 favourite button): keeps [focused] in step with the focus. */
class FocusChangeLambda(@JvmField val kind: Int, private val focused: MutableState<Boolean>) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        focused.value = (state as FocusState).isFocused()
        return Unit
    }
}

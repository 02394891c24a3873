package unnamed

/** Recomposes a button of ComposeHelpers.kt with the same arguments (kind 15: FavoriteToggleButton). */
class ButtonRestartLambda(
    private val changed: Int,
    @JvmField val kind: Int,
    private val onClick: () -> Any?,
    private val focusRequester: FocusRequester,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        FavoriteToggleButton(onClick, focusRequester, composer as Composer, ComposerUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

/*
 * Stores the viewModel, onBack and flags of one screen call. When invoked with a Composer, it
 * calls the screen chosen by kind again with them.
 */
package unnamed

/**
 * Recomposes a screen of ComposeHelpers.kt with the same arguments: kinds 12 and 13 LoginDialog,
 * 18 TimeSettingsScreen, 21 SettingsScreen.
 */
class ScreenRestartLambda(
    private val viewModel: MainViewModel,
    private val onBack: () -> Any?,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        // Kinds 12 and 13 both lead to LoginDialog. Any kind not listed throws
        // IllegalArgumentException.
        when (kind) {
            12, 13 -> LoginDialog(viewModel, onBack, composer as Composer, flags)
            18 -> TimeSettingsScreen(viewModel, onBack, composer as Composer, flags)
            21 -> SettingsScreen(viewModel, onBack, composer as Composer, flags)
            else -> throw IllegalArgumentException("No screen of kind $kind")
        }
        return Unit
    }
}

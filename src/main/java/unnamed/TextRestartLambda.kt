package unnamed

/** Recomposes a text composable of ComposeHelpers.kt with the same arguments (kind 5: SectionLabel). */
class TextRestartLambda(private val text: String, private val changed: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        SectionLabel(text, composer as Composer, ComposerUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}

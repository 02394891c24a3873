package unnamed

import tv.dalrimex.app.R

/**
 * The label inside a button of ComposeHelpers.kt (kind 0: the favourite toggle's label), drawn
 * dark on the accent while [state] (the button's focus) is set.
 */
class ButtonContentLambda(@JvmField val kind: Int, private val state: MutableState<Boolean>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val focused = state.value
        val label = StringResources.stringResource(R.string.detail_favorite_add, composer)
        composer.Box(EmptyModifier.INSTANCE.fillMaxSize(), contentAlignment = Alignments.center) {
            Text(label, color = if (focused) ColorPalette.background else ColorPalette.textPrimary, fontWeight = FontWeights.bold,
                style = MaterialTheme.typography.titleMedium)
        }
        return Unit
    }
}

package unnamed

/** The rows of a settings screen (kind 2: the system screen's rows 14–22 of SettingsItems, then the app's language). */
class GeneralSettingsContent(private val viewModel: MainViewModel, private val settings: SettingsStore, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        for (index in 14..22) {
            list.item(null, null, ComposableFunction(-1266127000 - index * 2, SettingsItems(viewModel, settings, index), true))
        }
        list.item(null, null, ComposableFunction(-1266127100, AppLanguageRow(viewModel, settings), true))
        return Unit
    }
}

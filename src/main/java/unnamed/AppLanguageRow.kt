package unnamed

import tv.dalrimex.app.R

/**
 * The system screen's language row: the app's language (app_language; the system's when unset);
 * a click opens the choice (MainViewModel.languagePicker).
 */
class AppLanguageRow(private val viewModel: MainViewModel, private val settings: SettingsStore) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        viewModel.prepare()
        val tags = settings.preferences.getString("app_language", "") ?: ""
        val value = if (tags.isEmpty()) StringResources.string(R.string.app_language_auto, composer) else label(tags) as String
        val open = object : ActionCallback {
            override fun invoke(): Any? {
                viewModel.languagePicker.setValue(true)
                return Unit
            }
        }
        UiComponents.ValueRow(StringResources.stringResource(R.string.settings_app_language_title, composer), value, open, null, null,
            MaterialIcons.get("Filled.Language"), false, composer, 0, 88)
        return Unit
    }

    companion object {
        /** The choices: the system's language, Spanish, English. */
        @JvmField
        val TAGS: List<String> = listOf("", "es", "en")

        /** A choice's label: a string resource id for the system's, else the language's own name. */
        @JvmStatic
        fun label(tags: Any?): Any = if ((tags as String).isEmpty()) R.string.app_language_auto
            else java.util.Locale.forLanguageTag(tags).let { it.getDisplayLanguage(it).replaceFirstChar { c -> c.titlecase(it) } }
    }
}

package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The settings the channel index reads: the app's settings ("dalrimex_settings": parental filter,
 * name prefixes and suffixes, per-group sort), and the user's channel edits (LocalOverrides) by
 * the keys the index looks a channel up by.
 */
class ChannelSettings(private val context: Context, store: SettingsStore) {
    @JvmField
    val source: SharedPreferences = store.preferences

    /**
     * The user's channel settings by key. An edit is found under the key it was made for (the
     * channel's guide id, else its name key), its stable key and the channel's own name.
     */
    fun snapshot(): Map<String, ChannelPrefs> {
        val result = HashMap<String, ChannelPrefs>()
        for (entry in LocalOverrides.load(context).values) {
            val prefs = ChannelPrefs(
                entry.optString("name", null), entry.optString("group", null), entry.optString("logo", null),
                entry.optString("epg", null), StringUtil.toIntOrNull(entry.optString("number", "")),
                entry.optBoolean("hidden", false), if (entry.has("order")) entry.optInt("order") else null,
            )
            for (field in KEY_FIELDS) {
                entry.optString(field, "").takeIf { it.isNotEmpty() }?.let { result[it] = prefs }
            }
        }
        return result
    }

    fun cache(): Map<String, ChannelPrefs> = snapshot()

    fun userPrefs(): Map<String, ChannelPrefs> = snapshot()

    /** The sort the user chose for a group's tab ("az", "num", "manual"; "default" keeps the list order). */
    fun categoryNames(): Map<String, String> =
        source.all.filterKeys { it.startsWith(SORT_PREFIX) }.map { (key, value) -> key.removePrefix(SORT_PREFIX) to value.toString() }.toMap()

    /** Groups whose tab lists only the favourite channels. */
    fun selectedCategories(): Set<String> = source.getStringSet(FAVOURITES_ONLY, emptySet()) ?: emptySet()

    /** Builds the channel index of [repository] again. */
    suspend fun rebuild(repository: ChannelRepository, playlistId: String, groupKey: String, streamUrl: String, collapsed: Set<String>) {
        ChannelListBuilder(repository).build()
    }

    companion object {
        const val SORT_PREFIX = "channel_sort_"
        const val FAVOURITES_ONLY = "favourites_only_groups"
        private val KEY_FIELDS = arrayOf("key", "stable", "title")
    }
}

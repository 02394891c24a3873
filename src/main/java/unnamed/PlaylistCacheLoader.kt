/*
 * Fetches episodes for a type and query, sorts them by season then episode (a missing number
 * counts as 0), and publishes them under key, mapping each stream URL back to that key.
 */
package unnamed

class PlaylistCacheLoader(private val revision: Long, private val repository: MainViewModel, private val key: String,private val type: String, private val query: String) {
    suspend fun load() {
        val list = (kotlin.run { runCatching { repository.api.episodesOf(type, query) }.getOrDefault(emptyList()) }).sortedWith(compareBy<Channel>({ it.season ?: 0 }, { it.episode ?: 0 }))
        // Skips publishing when the revision has moved on, the fetch failed or returned nothing,
        // or key already holds a non-empty list.
        if (revision != repository.currentRevision || list.isEmpty() || (kotlin.run { repository.currentLists()[key] }?.isNotEmpty() == true)) return
        val obj = repository.currentLists()
        repository.listsState.value = if (obj.isEmpty()) java.util.Collections.singletonMap(key, list)
        else obj.toMutableMap().also { mutableMap -> mutableMap[key] = list }
        for (item in list) {
            kotlin.run {
                repository.streamKeyToKey[item.streamUrl] = key
            }
        }
    }
}

/*
 * Fetches a timestamp for the item's stream URL, with null on failure, and applies it only while
 * syncedAt still equals timestamp and the current state is a DetailItem holding source.
 */
package unnamed

class SyncTimestampUpdater(
    private val timestamp: Long,
    private val repository: MainViewModel,
    private val source: ContentItem,
) {
    suspend fun update() {
        val fetchedAt = runCatching { repository.catalog.fetchTimestamp(source.streamUrl) }.getOrNull()
        if (timestamp == repository.syncedAt && (repository.currentState() as? DetailItem)?.item == source) {
            repository.applyTimestamp(fetchedAt)
        }
    }
}

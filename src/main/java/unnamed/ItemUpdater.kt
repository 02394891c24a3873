/*
 * Calls fetchNext with limit and publishes the result only when it isn't null.
 */
package unnamed

class ItemUpdater(
    private val limit: Int,
    private val repository: MainViewModel,
) {
    suspend fun update() {
        repository.fetchNext(limit)?.let { repository.publish(it) }
    }
}

/*
 * Runs forever, reloading the last query after each interval and handing any non-empty result to
 * processNewItems under the cached key or one built from the results.
 */
package unnamed

internal suspend fun MainViewModel.periodicRefreshLoop(intervalHours: Int) {
    // Don't check immediately — wait first interval
    while (true) {
        kotlinx.coroutines.delay(timeMillis = intervalHours * 3_600_000L)
        val result = loadItems(request = lastQuery)
        if (result.isNotEmpty()) {
            val urlKey =  cachedKey ?: buildKey(items = result, baseDomain = defaultKey)
            processNewItems(urlKey = urlKey, response = result)
        }
    }
}

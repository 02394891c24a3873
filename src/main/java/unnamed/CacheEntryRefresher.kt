/*
 * Refreshes the key's entry only when the repository holds both its count and a cached value, then
 * unregisters this coroutine's Job from runningJobs.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

internal suspend fun MainViewModel.refreshCacheEntry(key: String) {
    val jack = repository
    val c = runningJobs
    try {
        if (jack.countFor(key) == null) return
        if (jack.cache.lookup(key) == null) return
        refreshEntry(key)
    } finally {
        if (c[key] === coroutineContext[Job]) c.remove(key)
    }
}

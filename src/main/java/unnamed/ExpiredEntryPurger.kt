/*
 * Calls saveEpg with a clamped retention span and the current time, wrapping any failure in a
 * Result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ExpiredEntryPurger(private val repository: MainViewModel) {
    suspend fun purge(scope: CoroutineScope, channelStartListener: String, channelStartDelay: Int) = runCatching {
        // For example, 20 days clamps to 14, which gives 1,209,600,000 ms.
        repository.epgRepository.saveEpg(channelStartListener, channelStartDelay, repository.settings.retentionDays().coerceIn(0, 14) * 86_400_000L, System.currentTimeMillis())
    }
}

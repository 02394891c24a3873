/*
 * After a delay, gathers the settings version, the EPG generation, the channel count and the last
 * fetch time into a ParamHolder. It then passes that holder, with the current time, to the
 * resolver's prepare.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun MainViewModel.priorityBoost(timeoutMs: Long) {
    delay(timeoutMs)
    val prevPriority = Thread.currentThread().priority
    Thread.currentThread().priority = Thread.MIN_PRIORITY
    try {
        val prepared = ParamHolder(
            url = settingsVersion.peek() as Int,
            videoOn = epgRepository.activeGen,
            controller = database.channelDao().countAll(),
            offset = settings.prefs.getLong("fetched_at", 0L),
        )
        val resolver = refreshPlanner.value as SportsMatchResolver
        resolver.prepare(System.currentTimeMillis(), prepared, scheduleConfig.value as CountHolder)
    } finally {
        // Restoring in finally gives the thread back its earlier priority even if reading or
        // preparing throws.
        Thread.currentThread().priority = prevPriority
    }
}

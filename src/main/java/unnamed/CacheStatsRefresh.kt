package unnamed

import kotlinx.coroutines.withContext

/**
 * Rebuilds the schedule from the owner's current state and stores it in owner.schedule.
 */
suspend fun CacheStatsRefresh(owner: MainViewModel) {
    val favSet = owner.favoriteUrls()
    val channels = owner.channels
    // A set, so channels sharing a stream URL add it once.
    val streamUrls = HashSet<String>()
    for (ch in channels) {
        streamUrls.add(ch.streamUrl)
    }
    val loader = owner.scheduleLoader.value
    val now = System.currentTimeMillis()
    val version = owner.prefs.version()
    // 0 when no fetch time has been stored.
    val fetchedAt = owner.prefs.preferences.getLong("fetched_at", 0L)
    val decayWindow = owner.settings.current().decayWindow
    val playbackId = System.identityHashCode(owner.playback)
    val key = ScheduleKey(version, decayWindow, playbackId, fetchedAt)
    val config = owner.scheduleConfig.value
    val currentChannel = CurrentChannelLookup(owner, null)
    val filter = ChannelFilter(owner, favSet, streamUrls, 1)

    // The schedule is built off the caller's dispatcher; the result is
    // published afterwards.
    val result = withContext(MediaDefaults.dispatcher) {
        loader.build(now, key, config, currentChannel, filter)
    }
    owner.schedule.value = result
}

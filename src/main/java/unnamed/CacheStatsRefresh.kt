package unnamed

import kotlinx.coroutines.withContext

/**
 * Rebuilds the schedule from the owner's current state and stores it in owner.timelineState.
 */
suspend fun CacheStatsRefresh(owner: MainViewModel) {
    val favSet = owner.favoriteUrls()
    @Suppress("UNCHECKED_CAST") val channels = owner.channels.value as List<Channel>
    // A set, so channels sharing a stream URL add it once.
    val streamUrls = HashSet<String>()
    for (ch in channels) {
        streamUrls.add(ch.streamUrl)
    }
    val loader = owner.refreshPlanner.value as SportsMatchResolver
    val now = System.currentTimeMillis()
    val version = owner.settingsVersion.peek() as Int
    // 0 when no fetch time has been stored.
    val fetchedAt = owner.prefs.preferences.getLong("fetched_at", 0L)
    val decayWindow = owner.epgRepository.activeGen
    val playbackId = owner.database.channelDao().countAll()
    val key = ParamHolder(version, decayWindow, playbackId, fetchedAt)
    val config = owner.scheduleConfig.value as CountHolder
    val currentChannel = CurrentChannelLookup(owner, null)
    val filter = ChannelFilter(owner, favSet, streamUrls, 1)

    // The schedule is built off the caller's dispatcher; the result is
    // published afterwards.
    val result = withContext(MediaDefaults.dispatcher) {
        loader.build(now, key, config, currentChannel, filter)
    }
    owner.timelineState.value = result
}

package unnamed

internal suspend fun FavoriteSelector.select(waitMs: Long, mode: Int, candidate: Candidate) {
    beforeSelect(waitMs)
    // On either early return, index, counters and flags keep their previous values.
    if (!state.value) {
        progress.value = FavoriteTuneState.Disabled
        return
    }
    val nextIndex = channels.indexOfFirst { it.channelName == candidate.channelName }
    if (nextIndex < 0) {
        progress.value = FavoriteTuneState.Disabled
        return
    }
    // The first channel with a matching name wins; counters reset before entry so the new
    // selection starts fresh.
    index = nextIndex
    selectionMode = mode
    channelIds += candidate.channelName
    attempts = 0
    exhausted = false
    paused = false
    finished = false
    stallTimer.reset()
    entry(channels[nextIndex])
}

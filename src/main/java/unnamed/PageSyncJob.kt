/*
 * Removes a playlist in two phases, first forgetting it and then purging it. After each phase it
 * redraws the UI, showing either the empty state or the items, and then updates the status.
 */
package unnamed

private val syncOffsetSentinel = EmptyState.DEFAULT

suspend fun MainViewModel.pageSync(playlistId: String) {
    repository.forgetPlaylist(playlistId)
    setLoading(false)
    refreshUi()
    awaitIdle()
    if (currentItems().isEmpty()) {
        showEmpty(syncOffsetSentinel)
    } else {
        showItems()
    }
    updateStatus()
    clearError()
    notifyChanged()

    // Channels are reloaded only after the purge, so the second redraw reflects the list as it
    // stands after the purge.
    repository.purgePlaylist(playlistId)
    setChannels(channels = repository.listNonStaging())

    refreshUi()
    awaitIdle()
    if (currentItems().isEmpty()) {
        showEmpty(syncOffsetSentinel)
    } else {
        showItems()
    }
    updateStatus()
    applyStamps(pendingKey, loadStamps())
    notifyChanged()
}

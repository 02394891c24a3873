package unnamed

private suspend fun collectPlaylists(delayed: DelayedVodLoad, hasItems: ItemsFlag) {
    val list = mutableListOf<Any?>()
    // The list is created per call and never returned to the caller.
    delayed.flow.collectTo(ListNonEmptyCollector(list, hasItems, 1))
}

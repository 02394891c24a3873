package unnamed

/**
 * Runs [MainViewModel.refreshPageCaches] for [owner].
 */
suspend fun PageCacheRefresh(owner: MainViewModel) {
    // Suspends until the refresh returns; its exceptions reach the caller.
    owner.refreshPageCaches()
}

package unnamed

/**
 * Runs [MainViewModel.trimPageCaches] for [owner].
 */
suspend fun PageCacheTrim(owner: MainViewModel) {
    // Suspends until the trim returns; its exceptions reach the caller.
    owner.trimPageCaches()
}

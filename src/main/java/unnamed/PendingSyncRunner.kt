package unnamed

/**
 * Runs any pending step first, then hands the request to syncAction.
 */
internal suspend fun PendingSyncRunner.run(ownerEpoch: Long, syncAction: SyncWork, request: SyncRequest) {
    pendingStep?.invoke()
    syncAction.execute(request)
}

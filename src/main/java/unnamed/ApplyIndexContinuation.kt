package unnamed

internal suspend fun ApplyIndexContinuation(clientSession: ClientSession, quality: QueryState) {
    // Any exception from computing or switching the index is discarded.
    runCatching {
        val index = quality.index()
        ClientSession.switchTo(clientSession, index)
    }
}

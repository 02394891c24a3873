/*
 * Runs an EpgProgramCache built from the monitor, repository, store and request; the Nothing
 * return type means it never completes normally.
 */
package unnamed

private class RequestRunner(
    private val repository: AndroidServerSocket,
    private val store: TaskPoolInternal,
    private val request: RequestParams,
) {
    suspend fun ViewAttachMonitor.run(): Nothing {
        ComposableLambdas.runAttached(EpgProgramCache(this, repository, store, request))
    }
}

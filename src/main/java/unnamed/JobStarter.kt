/*
 * Suspends while runRequests processes the parameters with the given runner.
 */
package unnamed

private suspend fun JobStarter(op: RequestParams, safeJob: RequestRunner) {
    runRequests(op, safeJob)
}

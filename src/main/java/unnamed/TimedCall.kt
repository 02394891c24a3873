/*
 * Suspends until the host's scheduler finishes waiting delayMs.
 */
package unnamed

internal suspend fun TimedCall.invoke() {
    host.scheduler.waitFor(delayMs)
}

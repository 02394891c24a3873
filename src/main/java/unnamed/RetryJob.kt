/*
 * Forwards each event-bus event to onRetryEvent until collection stops.
 */
package unnamed

internal suspend fun MainViewModel.retryJob() {
    eventBus.events.collect {
        onRetryEvent(it)
    }
}

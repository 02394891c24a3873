package unnamed

/**
 * Yields the items returned by [source] until it returns null.
 */
suspend fun SequenceScope<Any>.PollingCollector(source: ActionTask2) {
    while (true) {
        // A null from next() ends the sequence, so null is never yielded.
        val item = source.next() ?: break
        yield(item)
    }
}

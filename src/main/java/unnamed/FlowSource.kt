package unnamed

/**
 * A channel-backed flow: collectTo sends its values into the producer [scope], returning
 * COROUTINE_SUSPENDED when it suspends.
 */
interface FlowSource {
    fun collectTo(scope: CoroutineContextHolder, continuation: ContinuationHandle): Any?
}
